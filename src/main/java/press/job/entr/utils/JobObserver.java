/*
 * Callbacks through which a job entry screen learns of changes; JobComponent calls onUIUpdate
 * after it saves the master or renumbers the job.
 */
package press.job.entr.utils;

import accounts.models.Ledgers;

import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;

public interface JobObserver {
	
	public void onLedgerChange(Ledgers ledger);
	public void onDateChange(long date);
	public void onDescriptionAdd(JobDescription desc);
	public void onDescriptionUpdate();
	public void onItemAdd(JobItems item);
	public void onItemUpdate();
	public void onItemDelete(long itemId);
	public void onUIUpdate();
	
}
