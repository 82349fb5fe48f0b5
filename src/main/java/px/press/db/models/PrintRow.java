package px.press.db.models;

/**
 * The print side that WinModel_03 (printing) and WinModel_07 (printing with paper) share.
 */
public interface PrintRow extends WinRow {

    void setSizeId(long sizeId);

    void setSizeName(String sizeName);

    void setColourNames(String colourNames);

    void setQnty(int qnty);

    void setPage(int page);

    void setPageGroup(int pageGroup);

    void setForma(double forma);

    void setImpression(long impression);

    long getSizeId();

    String getColourNames();

    int getQnty();

    int getPage();

    int getPageGroup();
}
