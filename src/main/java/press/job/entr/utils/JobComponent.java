/*
 * Coordinates one job's master record, its descriptions and their items, keeping each level's
 * totals in step and saving them as they change. The master is inserted lazily by getMasterId, and
 * the selected description by getJobDescriptionId once the master has an id. After an item change,
 * the item total flows into the selected description, the description sums flow into the master,
 * and the observer is told to refresh.
 */
package press.job.entr.utils;

import accounts.models.Ledgers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import lornefen.jobDescription.Job_Description_Loader;
import lornefen.jobMaster.Job_Master_Loader;

import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.sav.JM_VchType;
import px.press.db.jobs.sav.Save_JobDescription;
import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.jobs.sav.Save_JobMaster;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.JobMaster;

public class JobComponent {

	public JobComponent(JobObserver observer) {
		this.observer = observer;
	}

	public long getMasterId() {
		// An id of 0 means the master is unsaved; it is numbered from the prefix's next serial, so
		// fy X with serial 7 gives X/7, then inserted. If no positive id comes back, the id stays
		// 0 and the next call numbers and inserts again.
		if (master.getId() == 0) {
			int slNo = new JM_VchType(master.getPrefix()).getSlNo();
			String jobNo = master.getFy() + "/" + slNo;
			master.setSlNo(slNo);
			master.setJobNo(jobNo);
			Save_JobMaster sav = new Save_JobMaster();
			long id = sav.Insert(master);
			if (id > 0) {
				master.setId(id);
			}
		}
		return master.getId();
	}

	public long getJobDescriptionId() {
		// A description is never saved before its master; callers get 0 until getMasterId has
		// stored it.
		if (master.getId() == 0) {
			return 0;
		}
		JobDescription desc = descUtils.getSelectedDescription();
		if (desc.getId() == 0) {
			Save_JobDescription sav = new Save_JobDescription();
			desc.setMasterID(master.getId());
			desc.setJobNo(master.getJobNo());
			desc.setJobDate(master.getJobDate());
			long id = sav.Insert(desc);
			if (id > 0) {
				desc.setId(id);
				// Writes the saved description back at the selected index so the list holds it
				// with its new id.
				descUtils.updateItem(desc, descUtils.getSelectedIndex());
			}
		}

		return desc.getId();

	}

	/**
	 * Order matters: itemUtils sums the item's description, updateDescription stores that sum in
	 * the selected description, and calculate reads the description sums. The item is expected to
	 * belong to the selected description.
	 */
	public void addItem(JobItems item) {
		itemUtils.addItem(item);
		updateDescription();
		calculate();
	}

	public void updateItem() {
		itemUtils.reloadItems(master.getId(), descUtils.getSelectedDescription().getId());
		updateDescription();
		calculate();
	}

	public void deleteItem(long itemId) {
		itemUtils.deleteItem(itemId);
		itemUtils.reloadItems(master.getId(), descUtils.getSelectedDescription().getId());
		updateDescription();
		calculate();
	}

	/**
	 * Uses the total last computed by itemUtils, so a calculate or reload for the selected
	 * description must come first.
	 */
	public void updateDescription() {
		JobDescription desc = descUtils.getSelectedDescription();
		double total = itemUtils.getTotal(desc.getId());
		descUtils.setDecriptionTotal(total);
		Save_JobDescription sav = new Save_JobDescription();
		sav.Update(descUtils.getSelectedDescription());

	}

	public void calculate() {
		BigDecimal itemTotal = new BigDecimal(descUtils.getItemTotal());
		BigDecimal taxTotal = new BigDecimal(descUtils.getTaxTotal());
		BigDecimal descTotal = new BigDecimal(descUtils.getDecriptionTotal());
		BigDecimal adjustMent = new BigDecimal(master.getAdjustment());
		BigDecimal charged = new BigDecimal(master.getChageAmount());

		BigDecimal grandTotal = descTotal.add(charged).subtract(adjustMent);
		BigDecimal advance = new BigDecimal(master.getPaid());

		// Banker's rounding to whole units: descriptions 1180.50 plus charge 20 minus adjustment
		// 0.50 give 1200, and 500 paid leaves 700; 1200.5 would round to 1200 and 1201.5 to 1202.
		grandTotal = grandTotal.setScale(0, RoundingMode.HALF_EVEN);
		BigDecimal balance = grandTotal.subtract(advance);

		master.setTotalAmount(itemTotal.doubleValue());
		master.setTaxAmount(taxTotal.doubleValue());
		master.setGrandTotal(grandTotal.doubleValue());
		master.setBalance(balance.doubleValue());

		Save_JobMaster sav = new Save_JobMaster();
		sav.Update(master);
		observer.onUIUpdate();

	}

	public void saveMaster() {
		new Save_JobMaster().Update(master);
		observer.onUIUpdate();
	}

	public void reloadAll(long masterId) {
		master = new Job_Master_Loader().getJobMaster(masterId);
		ArrayList<JobDescription> lst = new Job_Description_Loader().getJobDescriptionList_ByMasterId(masterId);
		ArrayList<JobItems> itemList = new JobItemLoader().LoadAll(masterId);

		descUtils.setDescList(lst);
		itemUtils.setItemList(itemList);
		descUtils.calculateTotals();
		// Needs at least one description, since an empty list makes this index -1 and get throws;
		// the item total is not recomputed here.
		descUtils.setSelectedDescription(descUtils.getDescList().size() - 1);

	}

	public void changeJobNo() {

		new Save_JobMaster().updateJobNo(master);
		new Save_JobDescription().updateJobNo(master.getJobNo(), master.getId());
		new Save_JobItems().updateJobNo(master.getJobNo(), master.getId());

		// JOB_MASTER holds no ledger name, so the party's name is kept across the reload.
		String ledgerName = master.getLedgerName();
		reloadAll(master.getId());
		master.setLedgerName(ledgerName);
		observer.onUIUpdate();
	}

	private DescriptionUtils descUtils = new DescriptionUtils();
	private ItemUtils itemUtils = new ItemUtils();
	private JobMaster master = new JobMaster();
	private Ledgers partyLedger = new Ledgers();
	private JobObserver observer;

	public JobMaster getMaster() {
		return master;
	}

	public void setMaster(JobMaster master) {
		this.master = master;
	}

	public DescriptionUtils getDescUtils() {
		return descUtils;
	}

	public void setDescUtils(DescriptionUtils descUtils) {
		this.descUtils = descUtils;
	}

	public Ledgers getPartyLedger() {
		return partyLedger;
	}

	public void setPartyLedger(Ledgers partyLedger) {
		this.partyLedger = partyLedger;
		master.setLedgerId(partyLedger.getId());
		master.setLedgerName(partyLedger.getLedgerName());
		// Only a saved master is recalculated and stored; the delivery fields below are set after
		// that save, so only a later save such as saveMaster writes them.
		if (master.getId() > 0) {
			calculate();
		}
		master.setDeliverTo(partyLedger.getLedgerName());
		master.setDeliveryAddress(partyLedger.getAddress());
		master.setDeliveryContact(partyLedger.getPhoneNo());

	}

	public ItemUtils getItemUtils() {
		return itemUtils;
	}

	public void setItemUtils(ItemUtils itemUtils) {
		this.itemUtils = itemUtils;
	}

}
