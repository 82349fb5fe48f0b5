package press.job.entr.parts;

import javax.swing.JTextField;

import lornefen.process_group.ProcessGroupLoader;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;
import press.job.entr.utils.Win__02;

import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_Win_02;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinModel_02;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * A process line without size (WIN_02): quantity and sets, priced by Win__02 with the make-ready
 * minimum and per-unit blocks of the pricing.
 */
public class Win_02 extends ItemWindow<WinModel_02> {

    /** A new line from the pricing, on the description selected in the component. */
    public Win_02(JobObserver observer, JobComponent component, ProcessPricing pricing) {
        super(2, observer, component, 2);
        openNew(new WinModel_02(), pricing);
    }

    /** The stored line of WIN_02 with this id, for editing. */
    public Win_02(JobObserver observer, JobComponent component, long winId) {
        super(2, observer, component, 2);
        openStored(winId);
    }

    @Override
    void fields() {
        input("Quantity", TF_Qnty);
        input("Set", TF_Set);
    }

    /**
     * The process group's quantity policy picks the starting quantity: PAGE the job's pages, QNTY
     * the job's quantity, USER INPUT none (the field is left empty); any other, 1.
     */
    @Override
    void prepare() {
        String policy = new ProcessGroupLoader().getBy_Id(pricing.getP_id()).getQntyPolicy();
        row.setQnty("PAGE".equals(policy) ? description.getJob_Page()
                : "QNTY".equals(policy) ? description.getJob_Qnty() : "USER INPUT".equals(policy) ? 0 : 1);
        row.setSetQnty(1);
    }

    @Override
    void fill() {
        TF_Qnty.setText(row.getQnty() == 0 ? "" : "" + row.getQnty());
        TF_Set.setText("" + row.getSetQnty());
    }

    @Override
    double calculate() {
        new Win__02().CalculateAmount(TF_Qnty, TF_Set, TF_MRValue, TF_MrPrice, TF_UnitValue, TF_Price, TF_Adjustment, out);
        return calculated();
    }

    @Override
    void store() {
        row.setQnty(TFieldValue.getInt(TF_Qnty));
        row.setSetQnty(TFieldValue.getInt(TF_Set));
    }

    @Override
    int itemQnty() {
        return TFieldValue.getInt(TF_Qnty);
    }

    @Override
    WinModel_02 load(long id) {
        return new Load_Wins().getWin2ById(id);
    }

    @Override
    long insert(WinModel_02 row) {
        return new Save_Win_02(row).insert();
    }

    @Override
    void update(WinModel_02 row) {
        new Save_Win_02(row).update();
    }

    final JTextField TF_Qnty = new TextField().integerOnly();
    final JTextField TF_Set = new TextField().integerOnly();
}
