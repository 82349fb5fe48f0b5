/*
 * Holds one row of WIN_05 as a mutable bean and also carries the SQL text used to insert, update,
 * soft-delete and load such rows with positional parameters. The setters carry @Column names, so
 * rows read by column name, such as the VIEW_WIN_05 result of QUERY_LOAD_BY_ID, can fill an
 * instance. Code that binds parameters must follow each statement's column order, which differs
 * from the field order. Defaults make a fresh instance ready to insert: zero ids and money,
 * quantity 0, colour, page and page group 1, both-side "NO", active "Y", the current username as
 * creator and modifier, and construction time as both timestamps.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

import px.press.db.schema.tables.press.T__Win_05;

public class WinModel_05 implements T__Win_05, WinRow {
    
    /**
     * Table that the insert, update and delete statements below write to; those strings spell out
     * WIN_05 themselves rather than reading this field.
     */
    public static String TABLE_NAME = "WIN_05";
    
    /**
     * View used for loading; it must stay declared above QUERY_LOAD_BY_ID, whose initializer reads
     * it.
     */
    public static String VIEW_NAME = "VIEW_WIN_05";
    
    /**
     * Takes 27 parameters in the listed column order, with 5+5+5+5+7 placeholders matching the 27
     * columns. ID is not listed, so the insert never sets it. The audit columns run CREATE_BY,
     * CREATE_ON, MODIFY_BY, MODIFY_ON, which differs from the order the fields are declared in.
     */
    public static String QUERY_INSERT = "INSERT INTO WIN_05(MASTER_ID , JOB_DESCRIPTION_ID ,  JOB_NO , "
            + "PROCESS_ID , PROCESS_NAME , PROCESS_GROUP_ID , PROCESS_GROUP_NAME ,  "
            + "SIZE_ID , SIZE_NAME , COLOUR , PAGE , "
            + "PAGE_GROUP , BOTH_SIDE , UNIT_NAME , QNTY ,  "
            + "MAKE_READY_VALUE , MAKE_READY_PRICE , UNIT_VALUE , PRICE , ADJUSTMENT , AMOUNT ,  "
            + "NOTE , CREATE_BY , CREATE_ON , MODIFY_BY , MODIFY_ON , IS_ACTIVE) "
            + "VALUES ( ? , ? , ? , ? , ? , "
            + "? , ? , ? , ? , ? , "
            + "? , ? , ? , ? , ? , "
            + "? , ? , ? , ? , ? , "
            + "? , ? , ? , ? , ? , ? , ?) ";
    
    /**
     * Takes 22 parameters: 21 SET values in the listed order, then the row ID last for the WHERE
     * clause. MASTER_ID, JOB_DESCRIPTION_ID, JOB_NO, the create columns and IS_ACTIVE are left
     * unchanged by an update.
     */
    public static String QUERY_UPDATE = "UPDATE WIN_05 SET "
            + " PROCESS_ID = ? , PROCESS_NAME = ? , PROCESS_GROUP_ID = ? , "
            + " PROCESS_GROUP_NAME = ? "
            + " , SIZE_ID = ? , SIZE_NAME = ? , COLOUR = ? , PAGE = ? , "
            + " PAGE_GROUP = ? , BOTH_SIDE = ? , UNIT_NAME = ? , QNTY = ? , MAKE_READY_VALUE = ? , "
            + " MAKE_READY_PRICE = ? , UNIT_VALUE = ? , PRICE = ? , ADJUSTMENT = ? , AMOUNT = ? , "
            + "NOTE = ? , MODIFY_BY = ? , MODIFY_ON = ? "
            + " WHERE ID = ? ";

    
    /**
     * A soft delete: the row stays in the table and only IS_ACTIVE, MODIFY_BY and MODIFY_ON
     * change. It takes four parameters in that order, then ID, and the caller chooses which
     * IS_ACTIVE value to write.
     */
    public static String QUERY_DELETE = "UPDATE WIN_05 SET IS_ACTIVE = ?, "
            + "MODIFY_BY = ? , MODIFY_ON = ?  WHERE ID = ?  ";
    
    /**
     * The string is built once when the class initializes, so reassigning VIEW_NAME later does not
     * change it. It takes a single parameter, the ID.
     */
    public static String QUERY_LOAD_BY_ID = "SELECT * FROM " + VIEW_NAME + " WHERE ID = ?  ";
                       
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
     * Maps to the COLOUR column (see setColor); it defaults to 1, as do page and pageGroup.
     */
    private int color = 1;
    private int page = 1;
    private int pageGroup = 1;
    private String unitName = "";
    
    private int qnty = 0;
    /**
     * Both-side is a "NO" or "YES"-style string, not a boolean, and defaults to "NO".
     */
    private String bothSide = "NO";
    private int makeReadyValue = 0;
    private double makeReadyPrice = 0.00;
    private int unitValue = 0;
    
    private double price = 0.00;
    private double adjustment = 0.00;
    private double amount = 0.00;
    private String note = "";
    
    /**
     * Creator and modifier default to the current username, read when the object is constructed.
     */
    private String createBy = Application.USERNAME;
    private String modifyBy = Application.USERNAME;
    /**
     * Epoch milliseconds taken when the object is constructed, not when the row is written.
     */
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();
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
     * interfaces, since this class declares none of them.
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

    @Column(name = SIZE_ID)
    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }

    @Column(name = SIZE_NAME)
    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    @Column(name = UNIT_NAME)
    public void setUnitName(String unitName) {
        this.unitName = unitName;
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

    /**
     * Amount is stored as given; nothing here derives it from quantity, price, make-ready price or
     * adjustment.
     */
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

    public int getColor() {
        return color;
    }

    public int getPage() {
        return page;
    }

    public int getPageGroup() {
        return pageGroup;
    }

    public String getBothSide() {
        return bothSide;
    }

    /**
     * The column is spelled COLOUR while the field and accessors use color, so a search by one
     * spelling misses the other.
     */
    @Column(name = COLOUR)
    public void setColor(int color) {
        this.color = color;
    }

    @Column(name = PAGE)
    public void setPage(int page) {
        this.page = page;
    }

    @Column(name = PAGE_GROUP)
    public void setPageGroup(int pageGroup) {
        this.pageGroup = pageGroup;
    }

    /**
     * The value is stored exactly as passed, with no check that it is "YES" or "NO".
     */
    @Column(name = BOTH_SIDE)
    public void setBothSide(String bothSide) {
        this.bothSide = bothSide;
    }
    
}
