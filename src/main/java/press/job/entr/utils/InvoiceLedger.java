/*
 * Posts a job invoice to the accounts as three vouchers under the job number: a debit of the grand
 * total to the party ledger, and credits to the sales and GST ledgers that together equal it. For
 * a grand total of 1180 with tax 180, the party is debited 1180, sales credited 1000 and GST 180.
 * renumber moves all three voucher types from an old job number to the master's current one.
 */
package press.job.entr.utils;

import accounts.db.account.sav.AcUpdater;
import accounts.models.DefaultLedgers;

import px.press.db.models.JobMaster;

public class InvoiceLedger {

	public InvoiceLedger(JobMaster mst) {
		this.master = mst;
	}

	public void update() {
		updateParty();
		updateSalesAc();
		updateTax();
	}

	/**
	 * Moves the postings made under the old invoice number to the current one.
	 */
	public void renumber(String oldJobNo) {
		// The master's job number must already hold the new value, because each updater is built
		// with it.
		for (String type : new String[]{VCH_TYPE_PARTY, VCH_TYPE_SALES, VCH_TYPE_TAX}) {
			new AcUpdater(type, master.getJobNo()).updateVchNo(type, oldJobNo);
		}
	}

	private void updateParty() {
		String particulars = "INVOICE AGAINST JOB NO: " + master.getParentVchNo();
		String note = "";
		double debit = master.getGrandTotal();
		double credit = 0.00;

		AcUpdater upd = new AcUpdater(VCH_TYPE_PARTY, master.getJobNo());
		upd.Update(master.getLedgerId(), master.getJobDate(), particulars, note, debit, credit);
	}

	private void updateSalesAc() {
		String particulars = master.getLedgerName();
		String note = "INVOICE AGAINST JOB NO: " + master.getParentVchNo();
		double debit = 0.00;
		double credit = master.getGrandTotal() - master.getTaxAmount();

		AcUpdater upd = new AcUpdater(VCH_TYPE_SALES, master.getJobNo());
		upd.Update(DefaultLedgers.SALE_ACCOUNT, master.getJobDate(), particulars, note, debit, credit);
	}

	private void updateTax() {
		String particulars = master.getLedgerName();
		String note = "INVOICE AGAINST JOB NO: " + master.getParentVchNo();
		double debit = 0.00;
		double credit = master.getTaxAmount();

		AcUpdater upd = new AcUpdater(VCH_TYPE_TAX, master.getJobNo());
		upd.Update(DefaultLedgers.GST, master.getJobDate(), particulars, note, debit, credit);
	}

	/**
	 * Three voucher types keep the party, sales and tax postings of one invoice apart under the
	 * same job number.
	 */
	String VCH_TYPE_PARTY = "INVOICE";
	String VCH_TYPE_SALES = "INVOICES";
	String VCH_TYPE_TAX = "TAX INV";

	JobMaster master;

}
