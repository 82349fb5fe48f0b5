/*
 * Builds a quotation PDF for the job held by a JobComponent and shares it by email or SMS from a
 * panel inherited from ShareDocument. Both send methods save the PDF on a SwingWorker thread and
 * post only in done(), on the event thread, after get() shows that the background step succeeded.
 * The SMS path also loads the ledger, job master and company as JSON into fields that done()
 * packs, with a doctype, into one message.
 */
package press.job.entr.share;

import accounts.db.ledger.loader.LedgerLoader;

import app.comp.db.CompanyLoader;
import app.http.share.ShareDocument;

import conf.Application;

import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.json.JSONArray;
import org.json.JSONObject;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobPrints;

import px.press.db.jobs.loadr.JobMaster_Loader;
import px.press.db.models.JobMaster;

public class ShareQ extends ShareDocument {

	/**
	 * Source of the job; the send tasks read its current master when they run.
	 */
	JobComponent pos;
	/**
	 * Master captured at construction; getDocType reads this copy, not pos.getMaster().
	 */
	JobMaster master;
	/**
	 * These JSON fields are filled by the SMS worker and read in its done() only after get()
	 * returns without an exception.
	 */
	JSONObject jLedger;
	JSONObject jMaster;
	JSONArray jItems;
	JSONObject jCompany;

	public ShareQ(JobComponent pos) {
		this.pos = pos;
		loadMasterAndBalance();
	}

	private void loadMasterAndBalance() {
		master = pos.getMaster();
		getL_Balance().setText("Message Balance: " + Application.getCompany().getSmsBalance());
	}

	public void sendEmail() {

		// doInBackground runs on a worker thread. SwingWorker calls done() after it finishes, even
		// when it throws, so done() checks get() and posts the email only if savePdf succeeded.
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
 
			@Override
			protected Void doInBackground() throws Exception {

				inProgress(true);
				savePdf();
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
				} catch (InterruptedException | ExecutionException ex) {
					inProgress(false);
					JOptionPane.showMessageDialog(ShareQ.this, "Failed to send email: " + ex.getMessage());
					return;
				}
				postEmail();
			}
		};
		task.execute();
	}

	public void sendSMS() {

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {

				inProgress(true);
				savePdf();
				// LOAD TO JSON
				jLedger = new LedgerLoader().getJLedger(pos.getMaster().getLedgerId());
				jMaster = new JobMaster_Loader().getJMaster(pos.getMaster().getId());
				jItems = new JSONArray();
				jCompany = new CompanyLoader().getCompany();

				return null;
			}

			@Override
			protected void done() {

				try {
					get();
				} catch (InterruptedException | ExecutionException ex) {
					inProgress(false);
					JOptionPane.showMessageDialog(ShareQ.this, "Failed to share: " + ex.getMessage());
					return;
				}
				JSONObject json = new JSONObject();
				json.put("doctype", getDocType());
				json.put("master", jMaster);
				json.put("items", jItems);
				json.put("ledger", jLedger);
				json.put("company", jCompany);

				postMessage(json);
			}
		};
		task.execute();

	}

	/**
	 * Writes the PDF with the default quotation format whatever the job's IO type, then calls
	 * setRemoteFile; both send paths run this before they post anything.
	 */
	private void savePdf() {
		new JobPrints(this, pos).savePDF("quotation");
		setRemoteFile();
	}

	private String getDocType() {
		String doctype = "document";

		switch (master.getIOType()) {
		case "J":
			doctype = "jo";
			break;

		case "Q":
			doctype = "quot";
			break;
		}

		return doctype;
	}

}
