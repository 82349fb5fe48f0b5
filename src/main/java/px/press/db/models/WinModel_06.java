package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

public class WinModel_06 {
    
        /**
         * Final here, so both names are compile-time constants that other classes copy in when
         * compiled.
         */
        public static final String TABLE_NAME = "WIN_06";
    
        public static final String VIEW_NAME = "VIEW_WIN_06";

        /**
         * 29 columns and 29 placeholders, bound in this order. The audit fields run CREATE_BY,
         * MODIFY_BY, CREATE_ON, MODIFY_ON, which differs from WIN_05. ID, JOB_DATE and IO_TYPE are
         * not listed.
         */
        public static String QUERY_INSERT = "INSERT INTO WIN_06(MASTER_ID , JOB_DESCRIPTION_ID , JOB_NO , PROCESS_ID ,  "
            + "PROCESS_NAME , PROCESS_GROUP_ID , PROCESS_GROUP_NAME , SIZE_ID , SIZE_NAME ,  "
            + "PAPER_ID , PAPER_NAME , PRICE_IN_KG , PRICE_IN_SHEET , JOB_QNTY , PAGE ,  "
            + "PAGE_GROUP , SET_QNTY , WASTAGE , BOTH_SIDE , BY_PARTY , SHEET , ADJUSTMENT , AMOUNT , NOTE , "
            + "CREATE_BY , MODIFY_BY , CREATE_ON , MODIFY_ON , IS_ACTIVE)  "
            + "VALUES ( ? , ? , ? , ? , ? , ? , ? , ? , ? , "
            + "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , "
            + "? , ? , ? , ? , ? , ? , ? , ? , ?) ";
    
        /**
         * 23 set values, then the row ID as the 24th parameter. MASTER_ID, JOB_DESCRIPTION_ID,
         * JOB_NO, the create fields and IS_ACTIVE keep their stored values.
         */
        public static String QUERY_UPDATE = "UPDATE WIN_06 SET  "
            + " PROCESS_ID = ? , PROCESS_NAME  = ? , PROCESS_GROUP_ID  = ? , PROCESS_GROUP_NAME  = ? , "
            + "SIZE_ID  = ? , SIZE_NAME  = ? , "
            + " PAPER_ID  = ? , PAPER_NAME  = ? , PRICE_IN_KG  = ? , PRICE_IN_SHEET  = ? , "
            + "JOB_QNTY  = ? , PAGE  = ? , "
            + " PAGE_GROUP  = ? , SET_QNTY  = ? , WASTAGE  = ? , BOTH_SIDE  = ? , BY_PARTY  = ? , SHEET  = ? , "
            + "ADJUSTMENT  = ? , AMOUNT  = ? , NOTE  = ? , MODIFY_BY  = ? , MODIFY_ON  = ? WHERE ID = ? ";

    
        /**
         * Parameters are IS_ACTIVE, MODIFY_BY, MODIFY_ON and ID, in that order. The row stays in
         * the table.
         */
        public static String QUERY_DELETE = "UPDATE " + TABLE_NAME + " SET IS_ACTIVE = ?, "
            + "MODIFY_BY = ? , MODIFY_ON = ?  WHERE ID = ?  ";
    
        /**
         * Reads the view rather than the table.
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
    
    private long paperId = 0;
    private String paperName = "";
    /**
     * The per-kilo and per-sheet prices are both stored as given. Neither is derived from the
     * other, and amount is not computed from them here.
     */
    private double priceInKg = 0.00;
    private double priceInSheet = 0.00;
    private int jobQnty = 0;
    /**
     * Maps to the PAGE column, not to a JOB_PAGE one.
     */
    private int jobPage = 0;
    private int pageGroup = 1;
    /**
     * Maps to SET_QNTY; its accessors are getSet and setSet.
     */
    private int set = 0;
    private int wastage = 0;
    /**
     * Text flag with "YES" as its default, the reverse of the WIN_05 model.
     */
    private String bothSide = "YES";
    private String byParty = "NO";
    /**
     * Stored as given, not computed from jobQnty, jobPage, set or wastage.
     */
    private int sheet = 0;
    private double adjustment = 0.00;
    private double amount = 0.00;
    private String note = "";

    /**
     * User name, read once at construction. createOn and modifyOn each call the clock separately,
     * so they can differ by a millisecond.
     */
    private String createBy = Application.USERNAME;
    private String modifyBy = Application.USERNAME;
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();
    private String isActive = "Y";
    
    // Extra parameters 
    private long jobDate = 0;
    /**
     * Neither jobDate nor ioType is written by QUERY_INSERT or QUERY_UPDATE, so values set on them
     * stay in the model. Their setters are bound to the JOB_DATE and IO_TYPE columns.
     */
    private long ioType = 0;
          
    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the masterId
     */
    public long getMasterId() {
        return masterId;
    }

    /**
     * @return the jobDescriptionId
     */
    public long getJobDescriptionId() {
        return jobDescriptionId;
    }

    /**
     * @return the jobNo
     */
    public String getJobNo() {
        return jobNo;
    }

    /**
     * @return the processId
     */
    public long getProcessId() {
        return processId;
    }

    /**
     * @return the processName
     */
    public String getProcessName() {
        return processName;
    }

    /**
     * @return the processGroupId
     */
    public long getProcessGroupId() {
        return processGroupId;
    }

    /**
     * @return the processGroupName
     */
    public String getProcessGroupName() {
        return processGroupName;
    }

    /**
     * @return the sizeId
     */
    public long getSizeId() {
        return sizeId;
    }

    /**
     * @return the sizeName
     */
    public String getSizeName() {
        return sizeName;
    }

    /**
     * @return the paperId
     */
    public long getPaperId() {
        return paperId;
    }

    /**
     * @return the paperName
     */
    public String getPaperName() {
        return paperName;
    }

    /**
     * @return the priceInKg
     */
    public double getPriceInKg() {
        return priceInKg;
    }

    /**
     * @return the priceInSheet
     */
    public double getPriceInSheet() {
        return priceInSheet;
    }

    /**
     * @return the jobQnty
     */
    public int getJobQnty() {
        return jobQnty;
    }

    /**
     * @return the jobPage
     */
    public int getJobPage() {
        return jobPage;
    }

    /**
     * @return the pageGroup
     */
    public int getPageGroup() {
        return pageGroup;
    }

    /**
     * @return the set
     */
    public int getSet() {
        return set;
    }

    /**
     * @return the wastage
     */
    public int getWastage() {
        return wastage;
    }

    /**
     * @return the bothSide
     */
    public String getBothSide() {
        return bothSide;
    }

    /**
     * @return the byParty
     */
    public String getByParty() {
        return byParty;
    }

    /**
     * @return the sheet
     */
    public int getSheet() {
        return sheet;
    }

    /**
     * @return the adjustment
     */
    public double getAdjustment() {
        return adjustment;
    }

    /**
     * @return the amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * @return the note
     */
    public String getNote() {
        return note;
    }

    /**
     * @return the createBy
     */
    public String getCreateBy() {
        return createBy;
    }

    /**
     * @return the modifyBy
     */
    public String getModifyBy() {
        return modifyBy;
    }

    /**
     * @return the createOn
     */
    public long getCreateOn() {
        return createOn;
    }

    /**
     * @return the modifyOn
     */
    public long getModifyOn() {
        return modifyOn;
    }

    /**
     * @return the isActive
     */
    public String getIsActive() {
        return isActive;
    }

    /**
     * @param id the id to set
     */
    @Column(name = "ID")
    public void setId(long id) {
        // ID is never bound by QUERY_INSERT. It is the last parameter of QUERY_UPDATE and
        // QUERY_DELETE and the only one of QUERY_LOAD_BY_ID.
        this.id = id;
    }

    /**
     * @param masterId the masterId to set
     */
    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    /**
     * @param jobDescriptionId the jobDescriptionId to set
     */
    @Column(name = "JOB_DESCRIPTION_ID")
    public void setJobDescriptionId(long jobDescriptionId) {
        this.jobDescriptionId = jobDescriptionId;
    }

    /**
     * @param jobNo the jobNo to set
     */
    @Column(name = "JOB_NO")
    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    /**
     * @param processId the processId to set
     */
    @Column(name = "PROCESS_ID")
    public void setProcessId(long processId) {
        this.processId = processId;
    }

    /**
     * @param processName the processName to set
     */
    @Column(name = "PROCESS_NAME")
    public void setProcessName(String processName) {
        this.processName = processName;
    }

    /**
     * @param processGroupId the processGroupId to set
     */
    @Column(name = "PROCESS_GROUP_ID")
    public void setProcessGroupId(long processGroupId) {
        this.processGroupId = processGroupId;
    }

    /**
     * @param processGroupName the processGroupName to set
     */
    @Column(name = "PROCESS_GROUP_NAME")
    public void setProcessGroupName(String processGroupName) {
        this.processGroupName = processGroupName;
    }

    /**
     * @param sizeId the sizeId to set
     */
    @Column(name = "SIZE_ID")
    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }

    /**
     * @param sizeName the sizeName to set
     */
    @Column(name = "SIZE_NAME")
    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    /**
     * @param paperId the paperId to set
     */
    @Column(name = "PAPER_ID")
    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    /**
     * @param paperName the paperName to set
     */
    @Column(name = "PAPER_NAME")
    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    /**
     * @param priceInKg the priceInKg to set
     */
    @Column(name = "PRICE_IN_KG")
    public void setPriceInKg(double priceInKg) {
        this.priceInKg = priceInKg;
    }

    /**
     * @param priceInSheet the priceInSheet to set
     */
    @Column(name = "PRICE_IN_SHEET")
    public void setPriceInSheet(double priceInSheet) {
        this.priceInSheet = priceInSheet;
    }

    /**
     * @param jobQnty the jobQnty to set
     */
    @Column(name = "JOB_QNTY")
    public void setJobQnty(int jobQnty) {
        this.jobQnty = jobQnty;
    }

    /**
     * @param jobPage the jobPage to set
     */
    @Column(name = "PAGE")
    public void setJobPage(int jobPage) {
        // The column here is PAGE, the name used in both queries, so renaming the field leaves the
        // mapping unchanged.
        this.jobPage = jobPage;
    }

    /**
     * @param pageGroup the pageGroup to set
     */
    @Column(name = "PAGE_GROUP")
    public void setPageGroup(int pageGroup) {
        this.pageGroup = pageGroup;
    }

    /**
     * @param set the set to set
     */
    @Column(name = "SET_QNTY")
    public void setSet(int set) {
        this.set = set;
    }

    /**
     * @param wastage the wastage to set
     */
    @Column(name = "WASTAGE")
    public void setWastage(int wastage) {
        this.wastage = wastage;
    }

    /**
     * @param bothSide the bothSide to set
     */
    @Column(name = "BOTH_SIDE")
    public void setBothSide(String bothSide) {
        this.bothSide = bothSide;
    }

    /**
     * @param byParty the byParty to set
     */
    @Column(name = "BY_PARTY")
    public void setByParty(String byParty) {
        this.byParty = byParty;
    }

    /**
     * @param sheet the sheet to set
     */
    @Column(name = "SHEET")
    public void setSheet(int sheet) {
        this.sheet = sheet;
    }

    /**
     * @param adjustment the adjustment to set
     */
    @Column(name = "ADJUSTMENT")
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    /**
     * @param amount the amount to set
     */
    @Column(name = "AMOUNT")
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * @param note the note to set
     */
    @Column(name = "NOTE")
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * @param createBy the createBy to set
     */
    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * @param modifyBy the modifyBy to set
     */
    @Column(name = "MODIFY_BY")
    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    /**
     * @param createOn the createOn to set
     */
    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    /**
     * @param modifyOn the modifyOn to set
     */
    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    /**
     * @param isActive the isActive to set
     */
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * @return the jobDate
     */
    public long getJobDate() {
        return jobDate;
    }

    /**
     * @return the ioType
     */
    public long getIoType() {
        return ioType;
    }

    /**
     * @param jobDate the jobDate to set
     */
    @Column(name = "JOB_DATE")
    public void setJobDate(long jobDate) {
        this.jobDate = jobDate;
    }

    /**
     * @param ioType the ioType to set
     */
    @Column(name = "IO_TYPE")
    public void setIoType(long ioType) {
        this.ioType = ioType;
    }
        
}
