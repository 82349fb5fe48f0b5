package press.job.entr.ui;

import javax.swing.JOptionPane;

import press.job.entr.action.UI_Action__JobToInvoice;
import press.job.entr.share.ShareQ;
import press.job.entr.utils.JobPrints;

import px.press.db.models.JobMaster;

import uiAction.win.WindowOpener;

/**
 * A job order: entered new from the Entry menu, or reopened by its master id from the reports.
 * It prints, shares and converts to an invoice.
 */
public class Job_Entry extends Entry_Frame {

    public Job_Entry() {
        super("Job order", JobMaster.PREFIX_JOB, JobMaster.IOTYPE_JOB);
        button("PRINT", e -> new JobPrints(this, component).printJob());
        button("SHARE", e -> new WindowOpener(this).OpenDown(new ShareQ(component)));
        UI_Action__JobToInvoice toInvoice = new UI_Action__JobToInvoice(this);
        toInvoice.setJobComponent(component);
        toInvoice.setObserver(this);
        button("TO INVOICE", e -> {
            if (component.getMaster().getId() == 0) {
                return;
            }
            toInvoice.startConversion();
            JOptionPane.showMessageDialog(this, "Job " + component.getMaster().getJobNo()
                    + " is now an invoice; it is listed in Reports > Invoices.");
        });
    }

    public Job_Entry(long masterId) {
        this();
        open(masterId);
    }

    @Override
    protected void setItemSearch() {
        usePriceSearch();
    }
}
