/*
 * Carries one WIN_01 job order row: the job, its process and process group, the size, quantities,
 * make-ready and unit figures, price, adjustment, amount, a note and audit fields. The static
 * table and view names sit beside the bean, which also implements T__Win_01. A new instance is
 * stamped with the current user id and time and flagged active. Every setter is tagged with
 * @Column for its database column, and no setter derives one field from another.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

import px.press.db.schema.tables.press.T__Win_01;

/**
 * Job Order WIN_01 (Table-(WIN_01/View-VIEW_WIN_01)) Model
 */
public class WinModel_01 implements T__Win_01 {
	/** Table of WIN 01 */
	public static String TABLE_NAME = "WIN_01";
	/** View of Table WIN 01 */
	public static String VIEW_NAME = "VIEW_WIN_01";

	/**
	 * Zero is the default for id and for every other id field until a setter assigns one.
	 */
	private long id;
	private long masterId;
	private long jobDescriptionId;
	private String jobNo;
	private long processId;
	private String processName;
	private long processGroupId;
	private String processGroupName;
	/**
	 * The size is held both as an id and as a name; the two are set separately and nothing keeps
	 * them in step.
	 */
	private long sizeId;
	private String sizeName;
	private String unitName;
	private int qnty;
	private int setQnty;
	private int makeReadyValue;
	private double makeReadyPrice;
	private int unitValue;
	private double price;
	private double adjustment;
	/**
	 * Amount is stored as given; nothing here computes it from quantity, price, make-ready price
	 * or adjustment, so callers set it themselves.
	 */
	private double amount;
	private String note;
	private String createBy;
	private String modifyBy;
	/**
	 * Audit timestamps are epoch milliseconds as returned by System.currentTimeMillis.
	 */
	private long createOn;
	private long modifyOn;
	private String isActive;

	/**
	 * Strings default to empty rather than null and numbers to zero, so the getters on a fresh
	 * instance never return null.
	 */
	public WinModel_01() {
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
		this.qnty = 0;
		this.setQnty = 0;
		this.makeReadyValue = 0;
		this.makeReadyPrice = 0;
		this.unitValue = 0;
		this.price = 0;
		this.adjustment = 0;
		this.amount = 0;
		this.note = "";
		// Concatenating with the empty string turns the user id into text whatever its type; for
		// example 42 becomes "42", and a null reference would become the text "null".
		this.createBy = "" + Application.PEASX_USER_ID;
		this.modifyBy = "" + Application.PEASX_USER_ID;
		this.createOn = System.currentTimeMillis();
		// The two timestamps come from separate clock reads, so modifyOn can be later than
		// createOn if the clock ticks between the calls.
		this.modifyOn = System.currentTimeMillis();
		// New rows start with the active flag "Y".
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

	public int getQnty() {
		return qnty;
	}

	public int getSetQnty() {
		return setQnty;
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

	/**
	 * Each annotation names the database column for its setter, so a column rename is made in the
	 * name string while the method name can stay.
	 */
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

	@Column(name = "QNTY")
	public void setQnty(int qnty) {
		this.qnty = qnty;
	}

	@Column(name = "SET_QNTY")
	public void setSetQnty(int setQnty) {
		this.setQnty = setQnty;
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
