/*
 * Holds one job item record and the SQL text used to read and write such records. Each setter
 * carries an @Column annotation naming the column it maps to, and the getters read the values
 * back. Loads select from VIEW_JOB_ITEMS. Writes target JOB_ITEMS and pick rows either by ID or by
 * the WIN and WIN_ID pair. Deletion only flips IS_ACTIVE to 'N'. The create and modify audit
 * fields start with Application.USERNAME and the clock reading taken when the object is built.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

/**
 * Every String field starts as an empty string and every id or number as zero, so an object that
 * no row has filled returns no nulls from its getters.
 */
public class JobItems {

    // COnstants Starts
    public static final String TABLE_NAME = "JOB_ITEMS";
    /**
     * Reads go through this view while every write statement below names the table, so a column
     * added to the table must also exist in the view before a load can fill it.
     */
    public static final String VIEW_NAME = "VIEW_JOB_ITEMS";

    //QUERY
    public static String QUERY_UPDATE_ITEM = "UPDATE JOB_ITEMS SET  DESCRIPTION = ? , DESCRIPTION_OFFICE = ? , DESCRIPTION_TECH_NOTE = ? ,  OTHER_NOTE = ? , QNTY = ? , UNIT = ? , AMOUNT = ? , MODIFY_BY = ? , MODIFY_ON = ? WHERE ID = ? ";

    /**
     * Changes JOB_NO on every item sharing one MASTER_ID in a single statement. Bind the job
     * number first and the master id second.
     */
    public static String QUERY_UPDATE_JOB_NO = "UPDATE JOB_ITEMS SET JOB_NO = ? WHERE MASTER_ID = ? ";

    /**
     * Deletion is a soft delete: the row stays and only IS_ACTIVE becomes 'N', matching the 'Y'
     * default held in isActive.
     */
    public static String QUERY_DELETE_ITEM = "UPDATE JOB_ITEMS SET  IS_ACTIVE = 'N' WHERE ID = ? ";

    /**
     * Sets the same nine columns as QUERY_UPDATE_ITEM but selects the row by WIN and WIN_ID, so it
     * takes eleven parameters, with WIN at position 10 and WIN_ID at 11. Neither update writes
     * DESCRIPTION_PAPER, the forma, page, sheet or impression columns, or AMOUNT_1 to AMOUNT_3.
     */
    public static String QUERY_UPDATE_ITEM_BY_WINID = "UPDATE JOB_ITEMS SET  DESCRIPTION = ? , DESCRIPTION_OFFICE = ? , DESCRIPTION_TECH_NOTE = ? ,  OTHER_NOTE = ? , QNTY = ? , UNIT = ? , AMOUNT = ? , MODIFY_BY = ? , MODIFY_ON = ? WHERE WIN = ? AND WIN_ID = ?";

    /**
     * Rows come back grouped by JOB_DESCRIPTION_ID and, inside each group, in ascending ID order.
     * For example, items with ids 9 and 4 under description 2 and id 7 under description 1 load as
     * 7, 4, 9.
     */
    public static String QUERY_LOAD_ALL = "SELECT * FROM VIEW_JOB_ITEMS WHERE MASTER_ID = ? ORDER BY JOB_DESCRIPTION_ID ASC, ID ASC";
    /**
     * Returns the items of one job description only, ordered by ID, regardless of their MASTER_ID.
     */
    public static String QUERY_LOAD_BY_JOB_DESCRIPTION_ID = "SELECT * FROM VIEW_JOB_ITEMS WHERE JOB_DESCRIPTION_ID = ? ORDER BY ID ASC";
    /**
     * Maps the WIN and WIN_ID pair back to the row ID. If several rows share a pair, each of their
     * IDs is returned.
     */
    public static String QUERY_GET_ID_FROM_WIN_ID = "SELECT ID FROM VIEW_JOB_ITEMS WHERE WIN = ? AND WIN_ID = ? ";

    // FIELDS
    private long id = 0;
    /**
     * Parent key used by QUERY_LOAD_ALL and QUERY_UPDATE_JOB_NO to address all items of one master
     * at once.
     */
    private long masterId = 0;
    private long jobDescriptionId = 0;
    private String jobNo = "";
    /**
     * Together with winId this forms the second key that the BY_WINID update and
     * QUERY_GET_ID_FROM_WIN_ID match on.
     */
    private int win = 0;
    private long winId = 0;
    private String description = "";
    /**
     * Mapped to the DESCRIPTION_PAPER column, not DESCRIPTION_OF_PAPER. No update statement here
     * writes it.
     */
    private String descriptionOfPaper = "";
    private String descriptionOffice = "";
    private String descriptionTechNote = "";
    private String otherNote = "";

    /**
     * Each group of four stores forma, page, sheet and impression as text, not numbers. Its
     * columns follow the group prefix, for example B2B_FORMA and B2B_PAGE.
     */
    private String b2bForma = "";
    private String b2bPage = "";
    private String b2bSheet = "";
    private String b2bImpression = "";

    private String wt1Forma = "";
    private String wt1Page = "";
    private String wt1Sheet = "";
    private String wt1Impression = "";

    private String wt2Forma = "";
    private String wt2Page = "";
    private String wt2Sheet = "";
    private String wt2Impression = "";

    private String wt3Forma = "";
    private String wt3Page = "";
    private String wt3Sheet = "";
    private String wt3Impression = "";

    private String wt4Forma = "";
    private String wt4Page = "";
    private String wt4Sheet = "";
    private String wt4Impression = "";

    /**
     * Unlike the other groups, the wd1 fields map to columns prefixed WND_, such as WND_FORMA and
     * WND_IMPRESSION.
     */
    private String wd1Forma = "";
    private String wd1Page = "";
    private String wd1Sheet = "";
    private String wd1Impression = "";

    /**
     * Bound as the QNTY parameter in both update statements.
     */
    private int qnty = 0;
    private String unit = "";
    /**
     * Both price fields are kept as strings, so any arithmetic on them needs parsing by the
     * caller.
     */
    private String makeReadyPrice = "";
    private String displayPrice = "";
    /**
     * AMOUNT_1 to AMOUNT_3 are only read. Neither update statement writes them back.
     */
    private double amount1 = 0.0D;
    private double amount2 = 0.0D;
    private double amount3 = 0.0D;
    /**
     * The only amount column that the update statements write, as the AMOUNT parameter.
     */
    private double amount = 0.0D;
    /**
     * Both user fields take Application.USERNAME as it stands when the object is built. A loaded
     * row replaces them through the setters.
     */
    private String createBy = Application.USERNAME;
    private String modifyBy = Application.USERNAME;
    /**
     * Milliseconds since the epoch from the system clock, so CREATE_ON and MODIFY_ON hold long
     * values and not date types.
     */
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();
    /**
     * New items start active. The soft delete statement sets the stored value to 'N'.
     */
    private String isActive = "Y";

    // Getters
    public long getId() {
        return id;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getJobDescriptionId() {
        return jobDescriptionId;
    }

    public String getJobNo() {
        return jobNo;
    }

    public int getWin() {
        return win;
    }

    public long getWinId() {
        return winId;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionOfPaper() {
        return descriptionOfPaper;
    }

    public String getDescriptionOffice() {
        return descriptionOffice;
    }

    public String getDescriptionTechNote() {
        return descriptionTechNote;
    }

    public String getOtherNote() {
        return otherNote;
    }

    public String getB2bForma() {
        return b2bForma;
    }

    public String getWt1Forma() {
        return wt1Forma;
    }

    public String getWt2Forma() {
        return wt2Forma;
    }

    public String getWt3Forma() {
        return wt3Forma;
    }

    public String getWt4Forma() {
        return wt4Forma;
    }

    public String getWd1Forma() {
        return wd1Forma;
    }

    public int getQnty() {
        return qnty;
    }

    public String getUnit() {
        return unit;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public long getCreateOn() {
        return createOn;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    public String getIsActive() {
        return isActive;
    }

    // Setters
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Setters are matched to columns only through these annotation names, so renaming a Java
     * method leaves the mapping intact while changing a name string breaks it.
     */
    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Column(name = "JOB_DESCRIPTION_ID")
    public void setJobDescriptionId(long jobDescriptionId) {
        this.jobDescriptionId = jobDescriptionId;
    }

    @Column(name = "JOB_NO")
    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    @Column(name = "WIN")
    public void setWin(int win) {
        this.win = win;
    }

    @Column(name = "WIN_ID")
    public void setWinId(long winId) {
        this.winId = winId;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The annotated column name differs from the field name. This string, not the field name, is
     * what gets matched.
     */
    @Column(name = "DESCRIPTION_PAPER")
    public void setDescriptionOfPaper(String descriptionOfPaper) {
        this.descriptionOfPaper = descriptionOfPaper;
    }

    @Column(name = "DESCRIPTION_OFFICE")
    public void setDescriptionOffice(String descriptionOffice) {
        this.descriptionOffice = descriptionOffice;
    }

    @Column(name = "DESCRIPTION_TECH_NOTE")
    public void setDescriptionTechNote(String descriptionTechNote) {
        this.descriptionTechNote = descriptionTechNote;
    }

    @Column(name = "OTHER_NOTE")
    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    @Column(name = "B2B_FORMA")
    public void setB2bForma(String b2bForma) {
        this.b2bForma = b2bForma;
    }

    @Column(name = "WT1_FORMA")
    public void setWt1Forma(String wt1Forma) {
        this.wt1Forma = wt1Forma;
    }

    @Column(name = "WT2_FORMA")
    public void setWt2Forma(String wt2Forma) {
        this.wt2Forma = wt2Forma;
    }

    @Column(name = "WT3_FORMA")
    public void setWt3Forma(String wt3Forma) {
        this.wt3Forma = wt3Forma;
    }

    @Column(name = "WT4_FORMA")
    public void setWt4Forma(String wt4Forma) {
        this.wt4Forma = wt4Forma;
    }

    /**
     * Uses the WND_ prefix, as do the other three wd1 setters.
     */
    @Column(name = "WND_FORMA")
    public void setWd1Forma(String wd1Forma) {
        this.wd1Forma = wd1Forma;
    }

    @Column(name = "QNTY")
    public void setQnty(int qnty) {
        this.qnty = qnty;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "AMOUNT")
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    @Column(name = "MODIFY_BY")
    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    /**
     * Receives the stored flag as text, normally 'Y' or 'N', without checking it.
     */
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getB2bPage() {
        return b2bPage;
    }

    @Column(name = "B2B_PAGE")
    public void setB2bPage(String b2bPage) {
        this.b2bPage = b2bPage;
    }

    public String getB2bSheet() {
        return b2bSheet;
    }

    @Column(name = "B2B_SHEET")
    public void setB2bSheet(String b2bSheet) {
        this.b2bSheet = b2bSheet;
    }

    public String getB2bImpression() {
        return b2bImpression;
    }

    @Column(name = "B2B_IMPRESSION")
    public void setB2bImpression(String b2bImpression) {
        this.b2bImpression = b2bImpression;
    }

    public String getWt1Page() {
        return wt1Page;
    }

    @Column(name = "WT1_PAGE")
    public void setWt1Page(String wt1Page) {
        this.wt1Page = wt1Page;
    }

    public String getWt1Sheet() {
        return wt1Sheet;
    }

    @Column(name = "WT1_SHEET")
    public void setWt1Sheet(String wt1Sheet) {
        this.wt1Sheet = wt1Sheet;
    }

    public String getWt1Impression() {
        return wt1Impression;
    }

    @Column(name = "WT1_IMPRESSION")
    public void setWt1Impression(String wt1Impression) {
        this.wt1Impression = wt1Impression;
    }

    public String getWt2Page() {
        return wt2Page;
    }

    @Column(name = "WT2_PAGE")
    public void setWt2Page(String wt2Page) {
        this.wt2Page = wt2Page;
    }

    public String getWt2Sheet() {
        return wt2Sheet;
    }

    @Column(name = "WT2_SHEET")
    public void setWt2Sheet(String wt2Sheet) {
        this.wt2Sheet = wt2Sheet;
    }

    public String getWt2Impression() {
        return wt2Impression;
    }

    @Column(name = "WT2_IMPRESSION")
    public void setWt2Impression(String wt2Impression) {
        this.wt2Impression = wt2Impression;
    }

    public String getWt3Page() {
        return wt3Page;
    }

    @Column(name = "WT3_PAGE")
    public void setWt3Page(String wt3Page) {
        this.wt3Page = wt3Page;
    }

    public String getWt3Sheet() {
        return wt3Sheet;
    }

    @Column(name = "WT3_SHEET")
    public void setWt3Sheet(String wt3Sheet) {
        this.wt3Sheet = wt3Sheet;
    }

    public String getWt3Impression() {
        return wt3Impression;
    }

    @Column(name = "WT3_IMPRESSION")
    public void setWt3Impression(String wt3Impression) {
        this.wt3Impression = wt3Impression;
    }

    public String getWt4Page() {
        return wt4Page;
    }

    @Column(name = "WT4_PAGE")
    public void setWt4Page(String wt4Page) {
        this.wt4Page = wt4Page;
    }

    public String getWt4Sheet() {
        return wt4Sheet;
    }

    @Column(name = "WT4_SHEET")
    public void setWt4Sheet(String wt4Sheet) {
        this.wt4Sheet = wt4Sheet;
    }

    public String getWt4Impression() {
        return wt4Impression;
    }

    @Column(name = "WT4_IMPRESSION")
    public void setWt4Impression(String wt4Impression) {
        this.wt4Impression = wt4Impression;
    }

    public String getWd1Page() {
        return wd1Page;
    }

    /**
     * Keeps the WND_ prefix rather than WD1_.
     */
    @Column(name = "WND_PAGE")
    public void setWd1Page(String wd1Page) {
        this.wd1Page = wd1Page;
    }

    public String getWd1Sheet() {
        return wd1Sheet;
    }

    @Column(name = "WND_SHEET")
    public void setWd1Sheet(String wd1Sheet) {
        this.wd1Sheet = wd1Sheet;
    }

    public String getWd1Impression() {
        return wd1Impression;
    }

    @Column(name = "WND_IMPRESSION")
    public void setWd1Impression(String wd1Impression) {
        this.wd1Impression = wd1Impression;
    }

    /**
     * Make-ready price is read as text from MAKE_READY_PRICE, and no statement here writes it.
     */
    @Column(name = "MAKE_READY_PRICE")
    public void setMakeReadyPrice(String makeReadyPrice) {
        this.makeReadyPrice = makeReadyPrice;
    }

    @Column(name = "DISPLAY_PRICE")
    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    /**
     * The three numbered amounts each come from their own column, AMOUNT_1 to AMOUNT_3, and are
     * separate from the AMOUNT total.
     */
    @Column(name = "AMOUNT_1")
    public void setAmount1(double amount1) {
        this.amount1 = amount1;
    }

    @Column(name = "AMOUNT_2")
    public void setAmount2(double amount2) {
        this.amount2 = amount2;
    }

    @Column(name = "AMOUNT_3")
    public void setAmount3(double amount3) {
        this.amount3 = amount3;
    }

    public String getMakeReadyPrice() {
        return makeReadyPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public double getAmount1() {
        return amount1;
    }

    public double getAmount2() {
        return amount2;
    }

    public double getAmount3() {
        return amount3;
    }
}
