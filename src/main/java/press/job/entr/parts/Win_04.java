package press.job.entr.parts;

import javax.swing.JTextField;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;
import press.job.entr.utils.Win__04;

import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_Win_04;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinModel_04;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * Area work (WIN_04): width × height gives the area of one piece; Win__04 prices the area in blocks
 * of the pricing's unit and multiplies by the pieces; the adjustment is taken off. The job item
 * counts pieces.
 */
public class Win_04 extends ItemWindow<WinModel_04> {

    /** A new line from the pricing, on the description selected in the component. */
    public Win_04(JobObserver observer, JobComponent component, ProcessPricing pricing) {
        super(4, observer, component, 2);
        openNew(new WinModel_04(), pricing);
    }

    /** The stored line of WIN_04 with this id, for editing. */
    public Win_04(JobObserver observer, JobComponent component, long winId) {
        super(4, observer, component, 2);
        openStored(winId);
    }

    @Override
    void fields() {
        input("Width", TF_Width);
        input("Height", TF_Height);
        output("Area", TF_Area);
        input("Pieces", TF_Qnty);
    }

    @Override
    void prepare() {
        row.setQnty(1);
    }

    @Override
    void fill() {
        TF_Width.setText(row.getWidth() == 0 ? "" : "" + row.getWidth());
        TF_Height.setText(row.getHeight() == 0 ? "" : "" + row.getHeight());
        TF_Qnty.setText("" + row.getQnty());
    }

    @Override
    double calculate() {
        Win__04 calc = new Win__04();
        calc.SetArea(TF_Width, TF_Height, TF_Area);
        calc.CalculateAmount(TF_Area, TF_Qnty, TF_MRValue, TF_MrPrice, TF_UnitValue, TF_Price, out);
        return calculated() - adjustment();
    }

    @Override
    void store() {
        row.setWidth(TFieldValue.getDouble(TF_Width));
        row.setHeight(TFieldValue.getDouble(TF_Height));
        row.setTotalArea(TFieldValue.getDouble(TF_Area));
        row.setQnty(TFieldValue.getInt(TF_Qnty));
    }

    @Override
    int itemQnty() {
        return TFieldValue.getInt(TF_Qnty);
    }

    @Override
    String itemUnit() {
        return "NOS";
    }

    /** "10.0 x 3.0 = 30.0 SQ.FT". */
    @Override
    String techNote() {
        return TF_Width.getText() + " x " + TF_Height.getText() + " = " + TF_Area.getText() + " " + unit;
    }

    @Override
    WinModel_04 load(long id) {
        return new Load_Wins().getWin4ById(id);
    }

    @Override
    long insert(WinModel_04 row) {
        return new Save_Win_04(row).insert();
    }

    @Override
    void update(WinModel_04 row) {
        new Save_Win_04(row).update();
    }

    final JTextField TF_Width = new TextField().decimal();
    final JTextField TF_Height = new TextField().decimal();
    final JTextField TF_Area = new TextField().text();
    final JTextField TF_Qnty = new TextField().integerOnly();
}
