/*
 * A plate line. prepare() seeds a new row with the description's print size, pages and the page
 * group for that size. fill() shows a row. calculate() first counts the plates into TF_Qnty and
 * then prices that count. store() reads the fields back into the row, and the plate count becomes
 * the item quantity.
 */
package press.job.entr.parts;

import app.utils.xtra.KeyValue;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;
import press.job.entr.utils.Win__05;

import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_Win_05;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinModel_05;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * Plates (WIN_05): Win__05 counts the plates from pages, page group and colours (half the formas,
 * rounded up, when both sides print from one plate) and prices them.
 */
public class Win_05 extends ItemWindow<WinModel_05> {

    /** A new line from the pricing, on the description selected in the component. */
    public Win_05(JobObserver observer, JobComponent component, ProcessPricing pricing) {
        super(5, observer, component, 2);
        openNew(new WinModel_05(), pricing);
    }

    /** The stored line of WIN_05 with this id, for editing. */
    public Win_05(JobObserver observer, JobComponent component, long winId) {
        super(5, observer, component, 2);
        openStored(winId);
    }

    @Override
    void fields() {
        // Choosing a plate size updates the page group through the shared sizeChosen handler.
        input("Plate size", Cbx_Size, () -> sizeChosen(Cbx_Size, TF_PageGroup));
        input("Colours", TF_Colour);
        input("Pages", TF_Page);
        input("Page group", TF_PageGroup);
        // Kept as text in a yes/no field; techNote() tests it for exactly "YES".
        yesNo("Both sides", TF_BothSide);
        output("Plates", TF_Qnty);
    }

    @Override
    void prepare() {
        // The size id is set before pageGroup() reads it.
        row.setSizeId(printSize());
        row.setPage(description.getJob_Page());
        row.setPageGroup(pageGroup(row.getSizeId()));
    }

    @Override
    void fill() {
        sizes(Cbx_Size, row.getSizeId());
        TF_Colour.setText("" + row.getColor());
        TF_Page.setText("" + row.getPage());
        TF_PageGroup.setText("" + row.getPageGroup());
        TF_BothSide.setText(row.getBothSide());
    }

    /** The set argument of Win__05.CalculateAmount is not read; plates are the quantity. */
    @Override
    double calculate() {
        Win__05 calc = new Win__05();
        // The plate count must be written to TF_Qnty before CalculateAmount reads it on the next
        // line.
        calc.setQnty(TF_Page, TF_PageGroup, TF_BothSide, TF_Colour, TF_Qnty);
        calc.CalculateAmount(TF_Qnty, TF_Qnty, TF_MRValue, TF_MrPrice, TF_UnitValue, TF_Price, TF_Adjustment, out);
        return calculated();
    }

    @Override
    void store() {
        KeyValue size = chosen(Cbx_Size);
        row.setSizeId(size.getLong());
        row.setSizeName(size.getString());
        row.setColor(TFieldValue.getInt(TF_Colour));
        row.setPage(TFieldValue.getInt(TF_Page));
        row.setPageGroup(TFieldValue.getInt(TF_PageGroup));
        row.setBothSide(TF_BothSide.getText());
        // The plate count is stored from the computed output field.
        row.setQnty(TFieldValue.getInt(TF_Qnty));
    }

    @Override
    int itemQnty() {
        return TFieldValue.getInt(TF_Qnty);
    }

    /** "20X30 | 4 COLOUR | 16 PAGE | BOTH SIDES". */
    @Override
    String techNote() {
        // The both-sides part is added only when the field reads exactly "YES".
        return chosen(Cbx_Size) + " | " + TF_Colour.getText() + " COLOUR | " + TF_Page.getText() + " PAGE"
                + (TF_BothSide.getText().equals("YES") ? " | BOTH SIDES" : "");
    }

    @Override
    WinModel_05 load(long id) {
        return new Load_Wins().getWin5ById(id);
    }

    @Override
    long insert(WinModel_05 row) {
        return new Save_Win_05(row).insert();
    }

    @Override
    void update(WinModel_05 row) {
        new Save_Win_05(row).update();
    }

    final JComboBox<KeyValue> Cbx_Size = new JComboBox<>();
    final JTextField TF_Colour = new TextField().integerOnly();
    final JTextField TF_Page = new TextField().integerOnly();
    final JTextField TF_PageGroup = new TextField().integerOnly();
    final JTextField TF_BothSide = new TextField().text();
    /**
     * An output field; itemQnty() and store() read it as an int.
     */
    final JTextField TF_Qnty = new TextField().text();
}
