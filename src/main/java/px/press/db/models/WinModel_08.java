/*
 * Holds one row of the WIN_08 table as a mutable object, with a getter and a setter for each
 * field. Every setter carries a @Column annotation that pairs it with a column name, while the
 * getters carry none, so only the setters are tied to columns. Setters store what they are given,
 * with no check and no derived value, and no call order is needed between them. Unlike
 * WinModel_07, this class does not implement PrintRow.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

import px.press.db.schema.tables.press.T__Win_08;

public class WinModel_08 implements T__Win_08 {
	/**
	 * Public, static and not final, so reassigning either name affects every instance.
	 */
	public static String TABLE_NAME = "WIN_08";
	/**
	 * Nothing in this class reads TABLE_NAME or VIEW_NAME; they are kept here for code outside it.
	 */
	public static String VIEW_NAME = "VIEW_WIN_08";

	/**
	 * All ids start at 0, so a row that never passes through setId, setMasterId or
	 * setJobDescriptionId reports 0 for that id.
	 */
	private long id = 0;
	private long masterId = 0;
	private long jobDescriptionId = 0;
	private String jobNo = "";
	private long processId = 0;
	private String processName = "";
	private long processGroupId = 0;
	private String processGroupName = "";
	private long sizeId = 0;
	private String sizeName = "";
	/**
	 * The second size pair starts at 0 and empty, the same as the first, and keeps those values
	 * unless it is set.
	 */
	private long sizeId2 = 0;
	private String sizeName2 = "";
	/**
	 * Forma is an int here but a double in WinModel_07. Copying from that model needs a cast that
	 * drops any fraction, so 2.5 becomes 2.
	 */
	private int forma = 0;
	private int page = 0;
	private int pageGroup = 0;
	/**
	 * qnty, page and pageGroup are int, so they hold at most Integer.MAX_VALUE, whereas the id
	 * fields are long.
	 */
	private int qnty = 0;
	private String unitName = "";
	/**
	 * Defaults to "Y", the same spelling as isActive, whereas WinModel_07 uses "YES" and "NO" for
	 * its flags.
	 */
	private String hasCover = "Y";
	private int makeReadyValue = 0;
	private double makeReadyPrice = 0.0;
	private int unitValue = 0;
	private double price = 0.0;
	private double adjustment = 0.0;
	/**
	 * Amount is stored as given. No setter recomputes it from price, unitValue, makeReadyPrice or
	 * adjustment.
	 */
	private double amount = 0.0;
	private String note = "";
	/**
	 * The user name and both timestamps are captured when the object is built, not when it is
	 * saved, and come from two separate clock reads.
	 */
	private String createBy = Application.USERNAME;
	private String modifyBy = Application.USERNAME;
	private long createOn = System.currentTimeMillis();
	private long modifyOn = System.currentTimeMillis();
	private String isActive = "Y";
	
	public long getId() {
		return id;
	}

	/**
	 * The column binding sits on the setter, so adding a column means adding an annotated setter;
	 * an annotation on a getter or field would not match the pattern used throughout.
	 */
	@Column(name = "ID")	
	public void setId(long id) {
		this.id = id;
	}

	public long getMasterId() {
		return masterId;
	}

	@Column(name = "MASTER_ID")		
	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}

	public long getJobDescriptionId() {
		return jobDescriptionId;
	}

	@Column(name = "JOB_DESCRIPTION_ID")
	public void setJobDescriptionId(long jobDescriptionId) {
		this.jobDescriptionId = jobDescriptionId;
	}

	public String getJobNo() {
		return jobNo;
	}

	@Column(name = "JOB_NO")	
	public void setJobNo(String jobNo) {
		this.jobNo = jobNo;
	}

	public long getProcessId() {
		return processId;
	}

	@Column(name = "PROCESS_ID")
	public void setProcessId(long processId) {
		this.processId = processId;
	}

	public String getProcessName() {
		return processName;
	}

	@Column(name = "PROCESS_NAME")
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public long getProcessGroupId() {
		return processGroupId;
	}

	@Column(name = "PROCESS_GROUP_ID")
	public void setProcessGroupId(long processGroupId) {
		this.processGroupId = processGroupId;
	}

	public String getProcessGroupName() {
		return processGroupName;
	}

	@Column(name = "PROCESS_GROUP_NAME")
	public void setProcessGroupName(String processGroupName) {
		this.processGroupName = processGroupName;
	}

	public long getSizeId() {
		return sizeId;
	}

	@Column(name = "SIZE_ID")
	public void setSizeId(long sizeId) {
		this.sizeId = sizeId;
	}

	public String getSizeName() {
		return sizeName;
	}

	@Column(name = "SIZE_NAME")
	public void setSizeName(String sizeName) {
		this.sizeName = sizeName;
	}

	public long getSizeId2() {
		return sizeId2;
	}

	/**
	 * The second size pair takes column names that end in 2 with no underscore, SIZE_ID2 and
	 * SIZE_NAME2, matching the field names.
	 */
	@Column(name = "SIZE_ID2")
	public void setSizeId2(long sizeId2) {
		this.sizeId2 = sizeId2;
	}

	public String getSizeName2() {
		return sizeName2;
	}

	@Column(name = "SIZE_NAME2")
	public void setSizeName2(String sizeName2) {
		this.sizeName2 = sizeName2;
	}

	public int getForma() {
		return forma;
	}

	/**
	 * Takes an int, so a caller holding a fractional forma must round or cast before calling.
	 */
	@Column(name = "FORMA")
	public void setForma(int forma) {
		this.forma = forma;
	}

	public int getPage() {
		return page;
	}

	@Column(name = "PAGE")
	public void setPage(int page) {
		this.page = page;
	}

	public int getPageGroup() {
		return pageGroup;
	}

	@Column(name = "PAGE_GROUP")
	public void setPageGroup(int pageGroup) {
		this.pageGroup = pageGroup;
	}

	public int getQnty() {
		return qnty;
	}

	@Column(name = "QNTY")
	public void setQnty(int qnty) {
		this.qnty = qnty;
	}

	public String getUnitName() {
		return unitName;
	}

	@Column(name = "UNIT_NAME")
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public int getMakeReadyValue() {
		return makeReadyValue;
	}

	@Column(name = "MAKE_READY_VALUE")
	public void setMakeReadyValue(int makeReadyValue) {
		this.makeReadyValue = makeReadyValue;
	}

	public double getMakeReadyPrice() {
		return makeReadyPrice;
	}

	@Column(name = "MAKE_READY_PRICE")
	public void setMakeReadyPrice(double makeReadyPrice) {
		this.makeReadyPrice = makeReadyPrice;
	}

	public int getUnitValue() {
		return unitValue;
	}

	@Column(name = "UNIT_VALUE")
	public void setUnitValue(int unitValue) {
		this.unitValue = unitValue;
	}

	public double getPrice() {
		return price;
	}

	@Column(name = "PRICE")
	public void setPrice(double price) {
		this.price = price;
	}

	public double getAdjustment() {
		return adjustment;
	}

	@Column(name = "ADJUSTMENT")
	public void setAdjustment(double adjustment) {
		this.adjustment = adjustment;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * Overwrites amount outright; changing price, unitValue, makeReadyPrice or adjustment
	 * afterwards leaves this value as it was.
	 */
	@Column(name = "AMOUNT")
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getNote() {
		return note;
	}

	@Column(name = "NOTE")
	public void setNote(String note) {
		this.note = note;
	}

	public String getCreateBy() {
		return createBy;
	}

	@Column(name = "CREATE_BY")
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getModifyBy() {
		return modifyBy;
	}

	@Column(name = "MODIFY_BY")
	public void setModifyBy(String modifyBy) {
		this.modifyBy = modifyBy;
	}

	public long getCreateOn() {
		return createOn;
	}

	/**
	 * Replaces the clock value read at construction, so a row loaded from the table keeps its
	 * stored creation time rather than the load time.
	 */
	@Column(name = "CREATE_ON")
	public void setCreateOn(long createOn) {
		this.createOn = createOn;
	}

	public long getModifyOn() {
		return modifyOn;
	}

	/**
	 * No other setter touches modifyOn, so after edits it still holds the construction or loaded
	 * time unless this is called with a new value.
	 */
	@Column(name = "MODIFY_ON")
	public void setModifyOn(long modifyOn) {
		this.modifyOn = modifyOn;
	}

	public String getIsActive() {
		return isActive;
	}

	/**
	 * Accepts any string; the default is "Y", and a comparison elsewhere must match whatever
	 * spelling is stored.
	 */
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	/**
	 * Accepts any string, including null; nothing limits it to "Y" or to any other fixed set of
	 * values.
	 */
	@Column(name = "HAS_COVER")
	public void setHasCover(String hasCover) {
		this.hasCover = hasCover;
	}

	public String getHasCover() {
		return hasCover;
	}

}
