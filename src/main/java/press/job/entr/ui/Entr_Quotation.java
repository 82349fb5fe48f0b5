package press.job.entr.ui;

import press.job.entr.share.ShareQ;
import press.job.entr.utils.JobPrints;

import px.press.db.models.JobMaster;

import uiAction.win.WindowOpener;

/**
 * A quotation: entered new from the Entry menu, or reopened by its master id from the reports.
 * Quotations are numbered apart from jobs.
 */
public class Entr_Quotation extends Entry_Frame {

    public Entr_Quotation() {
        super("Quotation", JobMaster.PREFIX_QUOTATION, JobMaster.IOTYPE_QUOTATION);
        button("PRINT", e -> new JobPrints(this, component).printQuotation());
        button("SHARE", e -> new WindowOpener(this).OpenDown(new ShareQ(component)));
    }

    public Entr_Quotation(long masterId) {
        this();
        open(masterId);
    }

    @Override
    protected void setItemSearch() {
        usePriceSearch();
    }
}
