/*
 * Keeps a job's descriptions, the one selected for editing, and the item, tax and total amounts
 * summed over all of them. Selecting by index or by id sets both selectedIndex and current, and
 * setDecriptionTotal writes a new total into the selected description before recomputing the sums.
 * The totals stay null until calculateTotals runs, so the getters need a prior call to it or to
 * setDecriptionTotal.
 */
package press.job.entr.utils;

import java.math.BigDecimal;
import java.util.ArrayList;

import px.press.db.models.JobDescription;

public class DescriptionUtils {

	/**
	 * Appends the entry and selects it, so the next total update goes to it.
	 */
	public void addItem(JobDescription desc) {
		descList.add(desc);
		setSelectedDescription(descList.size() - 1);
	}

	/**
	 * Replaces the list entry only; current keeps pointing at whichever object was selected
	 * before.
	 */
	public void updateItem(JobDescription desc, int index) {
		descList.set(index, desc);
	}

	/**
	 * Tax is worked out on the full item total, since the taxable value is set equal to it.
	 */
	public void setDecriptionTotal(double itemTotal) {
		current.setItemTotal(itemTotal);
		current.setTaxableValue(itemTotal);
		current.CalculateTax();
		calculateTotals();
	}

	public double getDecriptionTotal() {
		return this.totalAmount.doubleValue();
	}

	public double getTaxTotal() {
		return totalTax.doubleValue();
	}

	public double getItemTotal() {
		return itemTotal.doubleValue();
	}

	public void calculateTotals() {

		this.itemTotal = BigDecimal.ZERO;
		this.totalTax = BigDecimal.ZERO;
		this.totalAmount = BigDecimal.ZERO;

		
		
		// Each amount goes through new BigDecimal(double), so the exact binary value of every
		// double is summed.
		for (int i = 0; i < descList.size(); i++) {
			JobDescription desc = descList.get(i);
			this.itemTotal = this.itemTotal.add(new BigDecimal(desc.getItemTotal()));
			this.totalTax = this.totalTax.add(new BigDecimal(desc.getTaxAmount()));
			this.totalAmount = this.totalAmount.add(new BigDecimal(desc.getTotalAmount()));
		}

	}

	public ArrayList<JobDescription> getDescList() {
		return descList;
	}

	public void setDescList(ArrayList<JobDescription> descList) {
		this.descList = descList;
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside the list, including -1 on an empty
	 * list.
	 */
	public void setSelectedDescription(int index) {
		selectedIndex = index;
		current = descList.get(index);
	}

	/**
	 * When no entry has the id, the previous selection stays.
	 */
	public void setSelectedDescription(long descriptionId) {

		for (int i = 0; i < descList.size(); i++) {

			if (descList.get(i).getId() == descriptionId) {
				selectedIndex = i;
				current = descList.get(i);
				break;
			}

		}

	}

	public JobDescription getSelectedDescription() {
		return current;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * -1 until something is selected; current starts as a fresh description that is not in the
	 * list.
	 */
	int selectedIndex = -1;
	private JobDescription current = new JobDescription();
	private ArrayList<JobDescription> descList = new ArrayList<>();
	private BigDecimal itemTotal;
	private BigDecimal totalTax;
	private BigDecimal totalAmount;

}
