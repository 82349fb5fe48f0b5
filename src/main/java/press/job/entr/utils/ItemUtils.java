/*
 * Holds a job's items and the amount total for one description at a time. calculate sums the
 * amounts of items whose description id matches into the shared total field, and getTotal returns
 * the sum left by the most recent calculate, addItem or reloadItems call.
 */
package press.job.entr.utils;

import java.math.BigDecimal;
import java.util.ArrayList;

import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.models.JobItems;

public class ItemUtils {

	public void addItem(JobItems item) {
		itemList.add(item);
		calculate(item.getJobDescriptionId());
	}

	/**
	 * Does not recompute the total; callers reload or call calculate afterwards.
	 */
	public void updateItem(JobItems item, int index) {
		itemList.set(index, item);
	}

	/**
	 * Removes only the first item with this id and leaves the total as it was.
	 */
	public void deleteItem(long itemId) {
		for (int i = 0; i < itemList.size(); i++) {
			if (itemId == itemList.get(i).getId()) {
				itemList.remove(i);
				break;
			}
		}
	}

	public void calculate(long descId) {

		total = BigDecimal.ZERO;

		for (JobItems item : itemList) {
			if (descId == item.getJobDescriptionId()) {
				total = total.add(new BigDecimal(item.getAmount()));
			}
		}
	}

	public double getTotal(long descId) {
		return total.doubleValue();
	}

	public void setItemList(ArrayList<JobItems> itemList) {
		this.itemList = itemList;
	}

	public void reloadItems(long masterId, long descId) {
		this.itemList = new JobItemLoader().LoadAll(masterId);
		calculate(descId);
	}

	public ArrayList<JobItems> getItemList() {
		return itemList;
	}

	private ArrayList<JobItems> itemList = new ArrayList<>();
	BigDecimal total = BigDecimal.ZERO;
	BigDecimal allTotal = BigDecimal.ZERO;

}
