package press.job.entr.ui;

import javax.swing.JCheckBox;

import press.job.entr.action.UI__PricePicker;
import press.job.entr.parts.ShareInvoice;
import press.job.entr.utils.InvoiceLedger;
import press.job.entr.utils.JobPrints;

import px.press.db.models.JobMaster;

import uiAction.win.WindowOpener;

/**
 * An invoice: made from a job and opened by its master id, or entered new from the Entry menu.
 * ENTER in the item search opens a free item line, or with "advance" ticked the price search.
 * Every change of its totals or number posts it again to the ledgers.
 */
public class Invoice_Entry extends Entry_Frame {

    /**
     * The invoice number its postings stand under; none before the first posting.
     */
    String postedNo;

    public Invoice_Entry() {
        super("Invoice", JobMaster.PREFIX_INVOICE, JobMaster.IOTYPE_INVOICE);
        button("PRINT", e -> new JobPrints(this, component).printJob());
        button("SHARE", e -> new WindowOpener(this).OpenDown(new ShareInvoice(component)));
    }

    public Invoice_Entry(long masterId) {
        this();
        open(masterId);
    }

    @Override
    protected void setItemSearch() {
        JCheckBox isAdvance = new JCheckBox("advance");
        searchLine.add(isAdvance);
        UI__PricePicker picker = new UI__PricePicker(this);
        picker.setObserver(this);
        picker.setJobComponent(component);
        picker.initUI();
        picker.setActions(tf_itemSearch, isAdvance);
    }

    @Override
    public void onUIUpdate() {
        super.onUIUpdate();
        JobMaster master = component.getMaster();
        if (master.getId() == 0) {
            return;
        }
        InvoiceLedger ledger = new InvoiceLedger(master);
        if (postedNo != null && !postedNo.equals(master.getJobNo())) {
            ledger.renumber(postedNo);
        }
        ledger.update();
        postedNo = master.getJobNo();
    }
}
