/*
 * Carries one WIN_03 job order row: the job, process and group, size and unit, colour names,
 * quantity, page figures, forma, impression count, make-ready and unit pricing, adjustment,
 * amount, a note and audit fields. Besides T__Win_03 it implements PrintRow. Like the WIN_02
 * model, it stamps Application.USERNAME and the current time at construction and starts active.
 * Each setter carries a @Column name and stores its argument unchanged; nothing here derives
 * forma, impression or amount from the other fields.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

import px.press.db.schema.tables.press.T__Win_03;

/**
 * Job Order WIN_03 (Table-(WIN_03/View-VIEW_WIN_03)) Model
 */
public class WinModel_03 implements T__Win_03, PrintRow {
	/** Table of WIN 03 */
	public static String TABLE_NAME = "WIN_03";
	/** View of Table WIN 03 */
	public static String VIEW_NAME = "VIEW_WIN_03";

	private long id;
	private long masterId;
	private long jobDescriptionId;
	private String jobNo;
	private long processId;
	private String processName;
	private long processGroupId;
	private String processGroupName;
	/**
	 * Size id and size name are independent fields, and this class does not keep them in step.
	 */
	private long sizeId;
	private String sizeName;
	private String unitName;
	/**
	 * Colour names are held in a single string rather than a list; any splitting is left to the
	 * code that reads it.
	 */
	private String colourNames;
	private int qnty;
	/**
	 * Page and pageGroup are plain ints, and no relation between them is enforced.
	 */
	private int page;
	private int pageGroup;
	/**
	 * Forma is a double, so fractional values such as 2.5 are kept.
	 */
	private double forma;
	/**
	 * Impression is a long while qnty is an int, so it can hold counts above 2147483647.
	 */
	private long impression;
	private int makeReadyValue;
	private double makeReadyPrice;
	private int unitValue;
	private double price;
	private double adjustment;
	private double amount;
	private String note;
	private String createBy;
	private String modifyBy;
	private long createOn;
	private long modifyOn;
	private String isActive;

	/**
	 * Apart from the audit users, every string starts empty; every number starts at zero and the
	 * active flag at "Y".
	 */
	public WinModel_03() {
		super();
		this.id = 0;
		this.masterId = 0;
		this.jobDescriptionId = 0;
		this.jobNo = "";
		this.processId = 0;
		this.processName = "";
		this.processGroupId = 0;
		this.processGroupName = "";
		this.sizeId = 0;
		this.sizeName = "";
		this.unitName = "";
		this.colourNames = "";
		this.qnty = 0;
		this.page = 0;
		this.pageGroup = 0;
		this.forma = 0;
		this.impression = 0;
		this.makeReadyValue = 0;
		this.makeReadyPrice = 0;
		this.unitValue = 0;
		this.price = 0;
		this.adjustment = 0;
		this.amount = 0;
		this.note = "";
		// Audit users are whatever Application.USERNAME holds at construction; setCreateBy and
		// setModifyBy can replace them later.
		this.createBy = Application.USERNAME;
		this.modifyBy = Application.USERNAME;
		this.createOn = System.currentTimeMillis();
		// These are two separate clock reads, so modifyOn may be a tick later than createOn.
		this.modifyOn = System.currentTimeMillis();
		this.isActive = "Y";
	}

	public long getId() {
		return id;
	}

	public long getMasterId() {
		return masterId;
	}

	public long getJobDescriptionId() {
		return jobDescriptionId;
	}

	public String getJobNo() {
		return jobNo;
	}

	public long getProcessId() {
		return processId;
	}

	public String getProcessName() {
		return processName;
	}

	public long getProcessGroupId() {
		return processGroupId;
	}

	public String getProcessGroupName() {
		return processGroupName;
	}

	public long getSizeId() {
		return sizeId;
	}

	public String getSizeName() {
		return sizeName;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getColourNames() {
		return colourNames;
	}

	public int getQnty() {
		return qnty;
	}

	public int getPage() {
		return page;
	}

	public int getPageGroup() {
		return pageGroup;
	}

	public double getForma() {
		return forma;
	}

	public long getImpression() {
		return impression;
	}

	public int getMakeReadyValue() {
		return makeReadyValue;
	}

	public double getMakeReadyPrice() {
		return makeReadyPrice;
	}

	public int getUnitValue() {
		return unitValue;
	}

	public double getPrice() {
		return price;
	}

	public double getAdjustment() {
		return adjustment;
	}

	public double getAmount() {
		return amount;
	}

	public String getNote() {
		return note;
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getModifyBy() {
		return modifyBy;
	}

	public long getCreateOn() {
		return createOn;
	}

	public long getModifyOn() {
		return modifyOn;
	}

	public String getIsActive() {
		return isActive;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	@Column(name = "MASTER_ID")
	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}

	@Column(name = "JOB_DESCRIPTION_ID")
	public void setJobDescriptionId(long jobDescriptionId) {
		this.jobDescriptionId = jobDescriptionId;
	}

	@Column(name = "JOB_NO")
	public void setJobNo(String jobNo) {
		this.jobNo = jobNo;
	}

	@Column(name = "PROCESS_ID")
	public void setProcessId(long processId) {
		this.processId = processId;
	}

	@Column(name = "PROCESS_NAME")
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	@Column(name = "PROCESS_GROUP_ID")
	public void setProcessGroupId(long processGroupId) {
		this.processGroupId = processGroupId;
	}

	@Column(name = "PROCESS_GROUP_NAME")
	public void setProcessGroupName(String processGroupName) {
		this.processGroupName = processGroupName;
	}

	@Column(name = "SIZE_ID")
	public void setSizeId(long sizeId) {
		this.sizeId = sizeId;
	}

	@Column(name = "SIZE_NAME")
	public void setSizeName(String sizeName) {
		this.sizeName = sizeName;
	}

	@Column(name = "UNIT_NAME")
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	/**
	 * Whatever text is passed is stored as is, including null.
	 */
	@Column(name = "COLOUR_NAMES")
	public void setColourNames(String colourNames) {
		this.colourNames= colourNames;
	}

	@Column(name = "QNTY")
	public void setQnty(int qnty) {
		this.qnty = qnty;
	}

	@Column(name = "PAGE")
	public void setPage(int page) {
		this.page = page;
	}

	@Column(name = "PAGE_GROUP")
	public void setPageGroup(int pageGroup) {
		this.pageGroup = pageGroup;
	}
	/**
	 * Takes a double, so a value such as 1.5 is stored without rounding.
	 */
	@Column(name = "FORMA")
	public void setForma(double forma) {
		this.forma = forma;
	}

	/**
	 * Takes a long to match the field, so counts beyond the int range used by setQnty pass through
	 * unchanged.
	 */
	@Column(name = "IMPRESSION")
	public void setImpression(long impression) {
		this.impression = impression;
	}

	@Column(name = "MAKE_READY_VALUE")
	public void setMakeReadyValue(int makeReadyValue) {
		this.makeReadyValue = makeReadyValue;
	}

	@Column(name = "MAKE_READY_PRICE")
	public void setMakeReadyPrice(double makeReadyPrice) {
		this.makeReadyPrice = makeReadyPrice;
	}

	@Column(name = "UNIT_VALUE")
	public void setUnitValue(int unitValue) {
		this.unitValue = unitValue;
	}

	@Column(name = "PRICE")
	public void setPrice(double price) {
		this.price = price;
	}

	@Column(name = "ADJUSTMENT")
	public void setAdjustment(double adjustment) {
		this.adjustment = adjustment;
	}

	/**
	 * Stored as passed; changing price, quantity or adjustment leaves amount untouched.
	 */
	@Column(name = "AMOUNT")
	public void setAmount(double amount) {
		this.amount = amount;
	}

	@Column(name = "NOTE")
	public void setNote(String note) {
		this.note = note;
	}

	@Column(name = "CREATE_BY")
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	@Column(name = "MODIFY_BY")
	public void setModifyBy(String modifyBy) {
		this.modifyBy = modifyBy;
	}

	@Column(name = "CREATE_ON")
	public void setCreateOn(long createOn) {
		this.createOn = createOn;
	}

	@Column(name = "MODIFY_ON")
	public void setModifyOn(long modifyOn) {
		this.modifyOn = modifyOn;
	}

	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
}
