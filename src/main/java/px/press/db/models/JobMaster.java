/*
 * Holds one JOB_MASTER record, which its type and prefix constants mark as a job order, quotation
 * or invoice, together with the parameterized SQL that writes and reads it. Each static string
 * lists its columns in the order its ? markers must be bound, and the getters supply those values.
 * Each setter is tagged with @Column, naming the table or view column it holds. Writes target the
 * table, while the latest-rows and ledger-name queries read VIEW_JOB_MASTER. A new instance starts
 * as a job order stamped with the construction time and with the current Application user and
 * fiscal year, so only the fields that differ need setting.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

public class JobMaster {

    public static final String TABLE_NAME = "JOB_MASTER";
    /**
     * The view is what QUERY_GET_LATEST and QUERY_SEARCH_LEDGER_NAME read, and it supplies
     * LEDGER_NAME, a column that no INSERT or UPDATE in this class writes.
     */
    public static final String VIEW_NAME = "VIEW_JOB_MASTER";

    /**
     * Markers are bound by position in column-list order, from FY first to MODIFY_ON last. ID is
     * not in the list, so this statement supplies no ID, and IS_ACTIVE and LEDGER_NAME are left
     * out as well.
     */
    public static String QUERY_INSERT = "INSERT INTO JOB_MASTER(FY , SL_NO , PREFIX , IO_TYPE, "
            + " JOB_NO , IS_INTERSTATE , PARENT_ID, PARENT_TYPE, PARENT_VCH_NO, "
            + " CHILD_ID, CHILD_TYPE, CHILD_VCH_NO, "
            + " ORDER_NO, ORDER_DATE, CHALLAN_NOS, CHALLAN_DATE, "
            + " LEDGER_ID , "
            + " TOTAL_AMOUNT , DISCOUNT , DISC_AMOUNT , ADJUSTMENT , "
            + " TAX , TAX_AMOUNT , OTHER_CHARGE_HEAD , CHARGE_AMOUNT , GRAND_TOTAL , "
            + " PAID , BALANCE , JOB_DATE , PREVIEW_DATE , DELIVERY_DATE , DELIVERY_MODE , "
            + " DELIVERY_ADDRESS , DELIVERY_NOTE , DELIVER_TO , DELIVERY_CONTACT , JOB_BY , "
            + " JOB_WITH , CREATE_BY , MODIFY_BY , CREATE_ON , MODIFY_ON) VALUES "
            + " (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?"
            + ", ? , ? , ? , ? , ? , ? , ? , ? , ? , ?"
            + " , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?"
            + ", ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?) ";

    /**
     * Rewrites ledger, amounts, dates, delivery details and order or challan references: 28 SET
     * markers come first and the row ID is bound as the 29th parameter. FY, SL_NO, PREFIX,
     * IO_TYPE, JOB_NO, IS_INTERSTATE, the parent and child links and the CREATE_ columns keep
     * their inserted values.
     */
    public static String QUERY_UPDATE = "UPDATE JOB_MASTER SET LEDGER_ID = ? , "
            + " TOTAL_AMOUNT = ? , DISCOUNT = ? , DISC_AMOUNT = ? , ADJUSTMENT = ? , "
            + " TAX = ? , TAX_AMOUNT = ? , OTHER_CHARGE_HEAD = ? , CHARGE_AMOUNT = ? , GRAND_TOTAL = ? , "
            + " PAID = ? , BALANCE = ? , JOB_DATE = ? , PREVIEW_DATE = ? , DELIVERY_DATE = ? , DELIVERY_MODE = ? , "
            + " DELIVERY_ADDRESS = ? , DELIVERY_NOTE = ? , DELIVER_TO = ? , DELIVERY_CONTACT = ? , JOB_BY = ? , "
            + " JOB_WITH = ? , ORDER_NO = ? , ORDER_DATE = ? , CHALLAN_NOS = ? , CHALLAN_DATE = ? , "
            + " MODIFY_BY = ? , MODIFY_ON = ? WHERE ID = ? ";

    /**
     * Narrower update with 12 SET markers (ledger, money fields and JOB_DATE), then ID as the
     * 13th. Unlike QUERY_UPDATE, it leaves OTHER_CHARGE_HEAD, the preview and delivery fields, the
     * order and challan fields and MODIFY_BY/MODIFY_ON untouched.
     */
    public static String QUERY_UPDATE_AMOUNT = "UPDATE JOB_MASTER SET LEDGER_ID = ? , "
            + " TOTAL_AMOUNT = ? , DISCOUNT = ? , DISC_AMOUNT = ? , ADJUSTMENT = ? , "
            + " TAX = ? , TAX_AMOUNT = ? , CHARGE_AMOUNT = ? , GRAND_TOTAL = ? , "
            + " PAID = ? , BALANCE = ? , JOB_DATE = ? WHERE ID = ? ";

    /**
     * Sets the serial and job number of a row already identified by ID; bind SL_NO, JOB_NO and
     * then ID.
     */
    public static String QUERY_UPDATE_JOB_NO = "UPDATE JOB_MASTER SET SL_NO = ? , JOB_NO = ? WHERE ID = ? ";

    /**
     * Same statement text as QUERY_UPDATE_JOB_NO, taking the same three parameters in the same
     * order.
     */
    public static String QUERY_INSERT_JOBNO = "UPDATE JOB_MASTER SET SL_NO = ? , JOB_NO = ? WHERE ID = ? ";

    /**
     * Reads the base table, not the view, for a single ID.
     */
    public static String QUERY_GET_BY_ID = "SELECT * FROM JOB_MASTER WHERE ID = ? ";

    /**
     * Returns at most 100 rows, highest ID first; FETCH FIRST is the standard SQL row limit.
     */
    public static String QUERY_GET_LATEST = "SELECT * FROM VIEW_JOB_MASTER ORDER BY ID DESC FETCH FIRST 100 ROWS ONLY ";

    /**
     * The bound value is the whole LIKE pattern, so any % or _ wildcards must be part of it;
     * without them only an exact ledger name matches.
     */
    public static String QUERY_SEARCH_LEDGER_NAME = "SELECT * FROM VIEW_JOB_MASTER WHERE LEDGER_NAME LIKE ? ";

    /**
     * Zero until set; QUERY_UPDATE, QUERY_UPDATE_AMOUNT and the job-number updates match rows by
     * this value.
     */
    private long id = 0;
    /**
     * Field initializers run for each new instance, so fy, jobBy, createBy and modifyBy take the
     * Application values current when the object is built, not when it is saved.
     */
    private String fy = Application.FISCAL_YEAR;
    private int slNo = 0;
    /**
     * Equal to PREFIX_JOB, and IOType below equals IOTYPE_JOB, so a new object is a job order
     * until both are changed.
     */
    private String prefix = "JOB ORDER";
    private String IOType = "J";
    private String jobNo = "";
    /**
     * Defaults to N, while JobMaster_Config's field of the same name defaults to NO.
     */
    private String isInterState = "N";
    /**
     * Zero ids and empty type and voucher-number strings are the unset values for the parent and
     * child link fields.
     */
    private long parentId = 0;
    private long childId = 0;
    private String parentType = "";
    private String childType = "";
    private String parentVchNo = "";
    private String childVchNo = "";
    private String orderNo = "";
    /**
     * Order and challan dates are kept as strings, whereas job, preview and delivery dates are
     * epoch milliseconds.
     */
    private String orderDate = "";
    /**
     * Written to and read from the CHALLAN_NOS column.
     */
    private String challanNo = "";
    private String challanDate = "";
    /**
     * Defaults to ledger 1 rather than 0, so an insert made without setLedgerId still carries a
     * ledger id.
     */
    private long ledgerId = 1;
    private double totalAmount = 0;
    private double discount = 0;
    private double discountAmount = 0;
    private double adjustment = 0;
    private String otherChargeHead = "";
    /**
     * Backs the CHARGE_AMOUNT column through setChageAmount and getChageAmount.
     */
    private double chageAmount = 0;
    /**
     * TAX is held as text, while TAX_AMOUNT is numeric.
     */
    private String tax = "";
    private double taxAmount = 0;
    private double grandTotal = 0;
    private double paid = 0;
    private double balance = 0;
    /**
     * Each timestamp field calls System.currentTimeMillis() separately during construction, so the
     * five values can differ slightly from one another.
     */
    private long jobDate = System.currentTimeMillis();
    private long previewDate = System.currentTimeMillis();
    private long deliveryDate = System.currentTimeMillis();
    private String deliveryMode = "";
    private String deliveryAddress = "";
    private String deliveryNote = "";
    private String deliverTo = "";
    private String deliveryContact = "";
    private String jobBy = Application.USERNAME;
    private String jobWith = "";
    private String createBy = Application.USERNAME;
    private String modifyBy = Application.USERNAME;
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();
    /**
     * IS_ACTIVE and LEDGER_NAME have setters, but neither appears in any INSERT or UPDATE text in
     * this class.
     */
    private String isActive = "Y";
    private String ledgerName = "";

    public static final String IOTYPE_JOB = "J";
    public static final String IOTYPE_QUOTATION = "Q";
    public static final String IOTYPE_INVOICE = "I";
    public static final String PREFIX_JOB = "JOB ORDER";
    public static final String PREFIX_QUOTATION = "QUOTATION";
    public static final String PREFIX_INVOICE = "INVOICE";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "FY")
    public void setFy(String fy) {
        this.fy = fy;
    }

    @Column(name = "SL_NO")
    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    @Column(name = "PREFIX")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Column(name = "JOB_NO")
    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    @Column(name = "IO_TYPE")
    public void setIOType(String IOType) {
        this.IOType = IOType;
    }

    @Column(name = "IS_INTERSTATE")
    public void setIsInterState(String isInterState) {
        this.isInterState = isInterState;
    }

    @Column(name = "PARENT_ID")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Column(name = "PARENT_TYPE")
    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    @Column(name = "PARENT_VCH_NO")
    public void setParentVchNo(String parentVchNo) {
        this.parentVchNo = parentVchNo;
    }

    @Column(name = "CHILD_ID")
    public void setChildId(long childId) {
        this.childId = childId;
    }

    @Column(name = "CHILD_TYPE")
    public void setChildType(String childType) {
        this.childType = childType;
    }

    @Column(name = "CHILD_VCH_NO")
    public void setChildVchNo(String childVchNo) {
        this.childVchNo = childVchNo;
    }

    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Column(name = "ORDER_DATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    @Column(name = "CHALLAN_NOS")
    public void setChallanNo(String challanNo) {
        this.challanNo = challanNo;
    }

    @Column(name = "CHALLAN_DATE")
    public void setChallanDate(String challanDate) {
        this.challanDate = challanDate;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Column(name = "DISCOUNT")
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    @Column(name = "DISC_AMOUNT")
    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Column(name = "ADJUSTMENT")
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    @Column(name = "OTHER_CHARGE_HEAD")
    public void setOtherChargeHead(String otherChargeHead) {
        this.otherChargeHead = otherChargeHead;
    }

    @Column(name = "CHARGE_AMOUNT")
    public void setChageAmount(double chageAmount) {
        this.chageAmount = chageAmount;
    }

    @Column(name = "TAX")
    public void setTax(String tax) {
        this.tax = tax;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Column(name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    @Column(name = "PAID")
    public void setPaid(double paid) {
        this.paid = paid;
    }

    @Column(name = "BALANCE")
    public void setBalance(double balance) {
        this.balance = balance;
    }

    @Column(name = "JOB_DATE")
    public void setJobDate(long jobDate) {
        this.jobDate = jobDate;
    }

    @Column(name = "PREVIEW_DATE")
    public void setPreviewDate(long previewDate) {
        this.previewDate = previewDate;
    }

    @Column(name = "DELIVERY_DATE")
    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Column(name = "DELIVERY_MODE")
    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    @Column(name = "DELIVERY_ADDRESS")
    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @Column(name = "DELIVERY_NOTE")
    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    @Column(name = "DELIVER_TO")
    public void setDeliverTo(String deliverTo) {
        this.deliverTo = deliverTo;
    }

    @Column(name = "DELIVERY_CONTACT")
    public void setDeliveryContact(String deliveryContact) {
        this.deliveryContact = deliveryContact;
    }

    @Column(name = "JOB_BY")
    public void setJobBy(String jobBy) {
        this.jobBy = jobBy;
    }

    @Column(name = "JOB_WITH")
    public void setJobWith(String jobWith) {
        this.jobWith = jobWith;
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

    /**
     * LEDGER_NAME is the column searched by QUERY_SEARCH_LEDGER_NAME on the view.
     */
    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    /**
     * The getters return fields exactly as stored; none derives a value, so balance and grand
     * total are whatever was last set, not computed from paid and the other amounts.
     */
    public long getId() {
        return id;
    }

    public String getFy() {
        return fy;
    }

    public int getSlNo() {
        return slNo;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getJobNo() {
        return jobNo;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public String getOtherChargeHead() {
        return otherChargeHead;
    }

    public double getChageAmount() {
        return chageAmount;
    }

    public String getTax() {
        return tax;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public double getPaid() {
        return paid;
    }

    public double getBalance() {
        return balance;
    }

    public long getJobDate() {
        return jobDate;
    }

    public long getPreviewDate() {
        return previewDate;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public String getDeliverTo() {
        return deliverTo;
    }

    public String getDeliveryContact() {
        return deliveryContact;
    }

    public String getJobBy() {
        return jobBy;
    }

    public String getJobWith() {
        return jobWith;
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

    public String getLedgerName() {
        return ledgerName;
    }

    public String getIOType() {
        return IOType;
    }

    public String getIsInterState() {
        return isInterState;
    }

    public long getParentId() {
        return parentId;
    }

    public long getChildId() {
        return childId;
    }

    public String getParentType() {
        return parentType;
    }

    public String getChildType() {
        return childType;
    }

    public String getParentVchNo() {
        return parentVchNo;
    }

    public String getChildVchNo() {
        return childVchNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getChallanNo() {
        return challanNo;
    }

    public String getChallanDate() {
        return challanDate;
    }
}
