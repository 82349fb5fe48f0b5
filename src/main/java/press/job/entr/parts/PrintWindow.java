/*
 * A print-type item window fills the ItemWindow hooks for the print side. fields() lays out the
 * inputs and outputs. prepare() seeds a new row from the print size and the job description,
 * fill() shows the row, and store() reads the fields back into it. Subclasses compute the forma
 * and impression outputs, and itemQnty() hands the impression count on as the item quantity.
 */
package press.job.entr.parts;

import app.utils.xtra.KeyValue;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.models.PrintRow;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * The print side of a job line, shared by Win_03 (printing) and Win_07 (printing with paper): print
 * size, colours, quantity, pages and page group, and the formas and impressions computed from them.
 * Quantity and pages start from the job description; the job item counts impressions.
 */
abstract class PrintWindow<M extends PrintRow> extends ItemWindow<M> {

    PrintWindow(int win, JobObserver observer, JobComponent component, int pairsPerRow) {
        super(win, observer, component, pairsPerRow);
    }

    @Override
    void fields() {
        // Choosing a size runs sizeChosen(), which passes both the size combo and the page group
        // field to the shared handler.
        input("Print size", Cbx_Size, this::sizeChosen);
        input("Colours", TF_Colours);
        input("Quantity", TF_Qnty);
        input("Pages", TF_Page);
        input("Page group", TF_PageGroup);
        output("Forma", TF_Forma);
        output("Impressions", TF_Impression);
    }

    void sizeChosen() {
        sizeChosen(Cbx_Size, TF_PageGroup);
    }

    @Override
    void prepare() {
        // The size id is set first because the page group on the last line is derived from it.
        row.setSizeId(printSize());
        row.setQnty(description.getJob_Qnty());
        row.setPage(description.getJob_Page());
        row.setPageGroup(pageGroup(row.getSizeId()));
    }

    @Override
    void fill() {
        sizes(Cbx_Size, row.getSizeId());
        TF_Colours.setText(row.getColourNames());
        TF_Qnty.setText("" + row.getQnty());
        TF_Page.setText("" + row.getPage());
        TF_PageGroup.setText("" + row.getPageGroup());
    }

    @Override
    void store() {
        KeyValue size = chosen(Cbx_Size);
        row.setSizeId(size.getLong());
        row.setSizeName(size.getString());
        row.setColourNames(TF_Colours.getText().toUpperCase());
        row.setQnty(TFieldValue.getInt(TF_Qnty));
        row.setPage(TFieldValue.getInt(TF_Page));
        row.setPageGroup(TFieldValue.getInt(TF_PageGroup));
        row.setForma(TFieldValue.getDouble(TF_Forma));
        // The impression text is parsed as a decimal and truncated to a long, so "1500.75" is
        // stored as 1500.
        row.setImpression(TFieldValue.getBigDecimal(TF_Impression).longValue());
    }

    @Override
    int itemQnty() {
        // The job item counts impressions rather than the quantity field.
        return TFieldValue.getInt(TF_Impression);
    }

    /** "18X23 | 4 COLOUR | 2 FORMA | 16 PAGE". */
    @Override
    String techNote() {
        // The size part is the chosen KeyValue's string form, joined with "|" separators.
        return chosen(Cbx_Size) + " | " + TF_Colours.getText().toUpperCase() + " | " + TF_Forma.getText() + " FORMA | "
                + TF_Page.getText() + " PAGE";
    }

    final JComboBox<KeyValue> Cbx_Size = new JComboBox<>();
    final JTextField TF_Colours = new TextField().text();
    final JTextField TF_Qnty = new TextField().integerOnly();
    final JTextField TF_Page = new TextField().integerOnly();
    final JTextField TF_PageGroup = new TextField().integerOnly();
    final JTextField TF_Forma = new TextField().text();
    final JTextField TF_Impression = new TextField().text();
}
