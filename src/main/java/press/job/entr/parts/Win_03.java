package press.job.entr.parts;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;
import press.job.entr.utils.Win__03;

import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_Win_03;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinModel_03;

/**
 * Printing by impressions (WIN_03): formas from pages and page group, impressions from formas and
 * quantity, priced by Win__03 with the make-ready minimum per forma; the adjustment is taken off.
 */
public class Win_03 extends PrintWindow<WinModel_03> {

    /** A new line from the pricing, on the description selected in the component. */
    public Win_03(JobObserver observer, JobComponent component, ProcessPricing pricing) {
        super(3, observer, component, 2);
        openNew(new WinModel_03(), pricing);
    }

    /** The stored line of WIN_03 with this id, for editing. */
    public Win_03(JobObserver observer, JobComponent component, long winId) {
        super(3, observer, component, 2);
        openStored(winId);
    }

    @Override
    double calculate() {
        Win__03 calc = new Win__03();
        calc.forma(TF_Page, TF_PageGroup, TF_Forma);
        calc.totalImpressin(TF_Qnty, TF_Page, TF_PageGroup, TF_Impression);
        calc.getAmount(TF_Impression, TF_UnitValue, TF_Price, TF_MRValue, TF_MrPrice, TF_Forma, out);
        return calculated() - adjustment();
    }

    @Override
    WinModel_03 load(long id) {
        return new Load_Wins().getWin3ById(id);
    }

    @Override
    long insert(WinModel_03 row) {
        return new Save_Win_03(row).insert();
    }

    @Override
    void update(WinModel_03 row) {
        new Save_Win_03(row).update();
    }
}
