/*
 * Carries one WIN_02 job order row with the same job, process, quantity, pricing and audit fields
 * as the WIN_01 model, but with no size fields, and it implements WinRow besides T__Win_02. Its
 * constructor copies Application.USERNAME directly as the creating and modifying user, records the
 * current time and marks the row active. Setters are tagged with @Column names, and no value is
 * derived from another.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

import px.press.db.schema.tables.press.T__Win_02;

/**
 * Job Order WIN_02 (Table-(WIN_02/View-VIEW_WIN_02)) Model
 */
public class WinModel_02 implements T__Win_02, WinRow {
	/** Table of WIN 02 */
	public static String TABLE_NAME = "WIN_02";
	/** View of Table WIN 02 */
	public static String VIEW_NAME = "VIEW_WIN_02";

	/**
	 * Ids default to zero until a setter assigns them, so zero is what a new instance reports.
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
	 * Only a unit name is kept here; this row has no size id or size name.
	 */
	private String unitName;
	private int qnty;
	private int setQnty;
	private int makeReadyValue;
	private double makeReadyPrice;
	private int unitValue;
	private double price;
	private double adjustment;
	/**
	 * Amount is stored as given and is not recomputed when quantity, price or adjustment changes.
	 */
	private double amount;
	private String note;
	private String createBy;
	private String modifyBy;
	private long createOn;
	private long modifyOn;
	private String isActive;

	/**
	 * Strings start empty and numbers at zero, so a fresh instance holds no nulls unless
	 * Application.USERNAME itself is null.
	 */
	public WinModel_02() {
		super();
		this.id = 0;
		this.masterId = 0;
		this.jobDescriptionId = 0;
		this.jobNo = "";
		this.processId = 0;
		this.processName = "";
		this.processGroupId = 0;
		this.processGroupName = "";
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
		// The user name reference is copied as it stands at construction; reassigning
		// Application.USERNAME later does not change existing instances.
		this.createBy = Application.USERNAME;
		this.modifyBy = Application.USERNAME;
		this.createOn = System.currentTimeMillis();
		// createOn and modifyOn come from separate clock reads and may differ by a tick on a new
		// instance.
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

	/**
	 * No check ties amount to the other figures; whatever value is passed is stored.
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

	/**
	 * Any string is accepted for the active flag; the constructor's "Y" is only a default.
	 */
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
}
