/*
 * Holds one row of the WIN_04 table as a mutable bean. Each setter carries a @Column annotation
 * naming the column it fills, so code that reads rows by column name can fill an instance, and the
 * getters read the values back. Fields start with defaults so a fresh instance can be saved
 * without setting every value: zero ids and money, empty strings, quantity 1, active flag "Y", the
 * current user id as creator and modifier, and the construction time as both timestamps. Nothing
 * here derives or checks a value; each setter stores its argument as given.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

import px.press.db.schema.tables.press.T__Win_04;

public class WinModel_04 implements T__Win_04, WinRow {
    
    /**
     * Name of the base table; it is public and not final, so any code can reassign it at run time.
     */
    public static String TABLE_NAME = "WIN_04";
    
    /**
     * Name of the view over the table, kept separate from TABLE_NAME so reads can go through the
     * view while writes target the table.
     */
    public static String VIEW_NAME = "VIEW_WIN_04";
    
    private long id = 0;
    private long masterId = 0;
    private long jobDescriptionId = 0;
    private String jobNo = "";

    private long processId = 0;
    private String processName = "";
    private long processGroupId = 0;
    private String processGroupName = "";
    private String unitName = "";
       
    /**
     * Width, height and total area are three independent stored values; nothing in this class
     * computes totalArea from width times height, so callers must keep them consistent.
     */
    private double width = 0.00;
    private double height = 0.00;
    private double totalArea = 0.00;
    /**
     * Quantity starts at 1 rather than 0, so a row built without calling setQnty counts as one
     * unit.
     */
    private int qnty = 1;
    private int makeReadyValue = 0;
    private double makeReadyPrice = 0.00;
    private int unitValue = 0;
    private double price = 0.00;
    private double adjustment = 0.00;
    /**
     * Amount is stored as given, not worked out from price, make-ready price or adjustment, so a
     * caller that changes those must also set this.
     */
    private double amount = 0.00;
    private String note = "";
    
    /**
     * Concatenating with "" turns the numeric user id into a string, because the creator and
     * modifier columns are text.
     */
    private String createBy = "" + Application.PEASX_USER_ID;
    private String modifyBy = "" + Application.PEASX_USER_ID;
    /**
     * Both timestamps are epoch milliseconds taken when the object is constructed, not when it is
     * saved; rows loaded from the database overwrite them through setCreateOn and setModifyOn.
     */
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();
    /**
     * The active flag is stored as the string "Y" rather than a boolean.
     */
    private String isActive = "Y";
    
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

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getTotalArea() {
        return totalArea;
    }

    public int getQnty() {
        return qnty;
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
     * ID and the other column-name constants used in these annotations come from the implemented
     * interfaces, since this class declares none of them. A setter that a mapper never calls
     * leaves its field at the default above.
     */
    @Column(name = ID)
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = MASTER_ID)
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Column(name = JOB_DESCRIPTION_ID)
    public void setJobDescriptionId(long jobDescriptionId) {
        this.jobDescriptionId = jobDescriptionId;
    }

    @Column(name = JOB_NO)
    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }
    
    @Column(name = PROCESS_ID)
    public void setProcessId(long processId) {
        this.processId = processId;
    }

    @Column(name = PROCESS_NAME)
    public void setProcessName(String processName) {
        this.processName = processName;
    }

    @Column(name = PROCESS_GROUP_ID)
    public void setProcessGroupId(long processGroupId) {
        this.processGroupId = processGroupId;
    }

    @Column(name = PROCESS_GROUP_NAME)
    public void setProcessGroupName(String processGroupName) {
        this.processGroupName = processGroupName;
    }

    @Column(name = UNIT_NAME)
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Column(name = WIDTH)
    public void setWidth(double width) {
        this.width = width;
    }

    @Column(name = HEIGHT)
    public void setHeight(double height) {
        this.height = height;
    }

    @Column(name = TOTAL_AREA)
    public void setTotalArea(double totalArea) {
        this.totalArea = totalArea;
    }

    @Column(name = QNTY)
    public void setQnty(int qnty) {
        this.qnty = qnty;
    }

    @Column(name = MAKE_READY_VALUE)
    public void setMakeReadyValue(int makeReadyValue) {
        this.makeReadyValue = makeReadyValue;
    }

    @Column(name = MAKE_READY_PRICE)
    public void setMakeReadyPrice(double makeReadyPrice) {
        this.makeReadyPrice = makeReadyPrice;
    }

    @Column(name = UNIT_VALUE)
    public void setUnitValue(int unitValue) {
        this.unitValue = unitValue;
    }

    @Column(name = PRICE)
    public void setPrice(double price) {
        this.price = price;
    }

    @Column(name = ADJUSTMENT)
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    @Column(name = AMOUNT)
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Column(name = NOTE)
    public void setNote(String note) {
        this.note = note;
    }

    @Column(name = CREATE_BY)
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    @Column(name = MODIFY_BY)
    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    @Column(name = CREATE_ON)
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column(name = MODIFY_ON)
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    @Column(name = IS_ACTIVE)
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
