/*
 * Holds one job description record with its quantities, dates, ledger link and money totals, plus
 * SQL texts that load or sum such records from VIEW_JOB_DESCRIPTION. Values enter through setters,
 * each tagged with the column it pairs with, and leave through plain getters. CalculateTax is the
 * only logic: it derives taxable value, tax and total from item total and tax percentage, and it
 * runs only when called.
 */
package px.press.db.models;

import app.db.schema.Column;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class JobDescription {

    /**
     * Divisor that turns a percentage into a fraction in CalculateTax; each instance holds its own
     * copy.
     */
    BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /**
     * Ids, counts and money start at zero and every string starts non-null, so a fresh instance
     * returns no null unless a setter passes one.
     */
    private long id = 0;
    private long MasterID = 0;
    private String JobNo = "";
    private String job_Title = "";
    private long job_TypeId = 0;
    private String job_Type = "";
    private long job_SizeID = 0;
    private String job_Size = "";
    private long job_PrintSizeID = 0;
    private String job_PrintSize = "";
    private int job_Qnty = 0;
    private int job_Page = 0;
    /**
     * Starts at 1 rather than zero like the other counts.
     */
    private int pageGroup = 1;
    private double itemTotal = 0D;
    private double taxableValue = 0D;
    private double taxPercentage = 0D;
    private double taxAmount = 0D;
    private double totalAmount = 0D;
    /**
     * Each date defaults to the epoch milliseconds at construction, so an unset record carries its
     * creation time, not zero.
     */
    private long jobDate = System.currentTimeMillis();
    private long previewDate = System.currentTimeMillis();
    private long deliveryDate = System.currentTimeMillis();
    private String isActive = "Y";
    private String note = "";

    /**
     * These counts and the ledger fields below are set only through their setters; nothing in this
     * class derives them.
     */
    private int totalJobs = 0;
    private int deliveredQnty = 0;

    private long ledgerId = 0;
    private String ledgerName = "";

    public static final String TABLE_NAME = "JOB_DESCRIPTION";
    public static final String VIEW_NAME = "VIEW_JOB_DESCRIPTION";

    /**
     * Finds a title within one master. The parameters are MASTER_ID then JOB_TITLE, and the result
     * gives ID and JOB_TITLE for any match.
     */
    public static String QUERY_CHECK_JOB_TITLE
            = "SELECT ID, JOB_TITLE FROM " + VIEW_NAME
            + " WHERE MASTER_ID = ? AND JOB_TITLE = ? ";

    public static String QUERY_LOAD_BY_ID
            = "SELECT * FROM " + VIEW_NAME
            + " WHERE ID = ? ";

    public static String QUERY_LOAD_BY_MASTER_ID
            = "SELECT * FROM " + VIEW_NAME
            + " WHERE MASTER_ID = ? ";

    /**
     * Returns the newest 500 rows by descending ID; older rows are left out.
     */
    public static String QUERY_LOAD_ALL
            = "SELECT * FROM " + VIEW_NAME
            + " ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY";

    /**
     * Under standard SQL, SUM over no matching rows gives NULL rather than zero, so code reading
     * TOTAL from these sums must allow for that.
     */
    public static String QUERY_SUM_TOTAL_TAX
            = "SELECT SUM(TAX_AMOUNT) AS TOTAL FROM " + VIEW_NAME
            + " WHERE MASTER_ID = ? ";

    /**
     * Both JOB_DATE bounds are inclusive. The same two parameters, start then end, serve the tax
     * and total-amount sums below.
     */
    public static String QUERY_ITEM_TOTAL
            = "SELECT SUM(ITEM_TOTAL) AS TOTAL FROM " + VIEW_NAME
            + " WHERE JOB_DATE>= ? AND JOB_DATE<=?";

    public static String QUERY_TOTAL_TAX
            = "SELECT SUM(TAX_AMOUNT) AS TOTAL FROM " + VIEW_NAME
            + " WHERE JOB_DATE>= ? AND JOB_DATE<=?";

    public static String QUERY_TOTAL_AMOUNT
            = "SELECT SUM(TOTAL_AMOUNT) AS TOTAL FROM " + VIEW_NAME
            + " WHERE JOB_DATE>= ? AND JOB_DATE<=?";

    /**
     * Sets taxable value to item total, tax to item total times percentage/100, and total to their
     * sum. For item total 1000 and 18 percent: 18/100 gives 0.180000, tax is 180 and total is
     * 1180. new BigDecimal(double) keeps the exact binary value, so products can carry long tails
     * until doubleValue rounds them. The item-total and percentage setters do not recompute, so
     * call this after changing either one.
     */
    public void CalculateTax() {

        BigDecimal taxable_value = new BigDecimal(this.getItemTotal());
        BigDecimal tax_percentage = new BigDecimal(this.getTaxPercentage());
        // The fraction is rounded to six places with HALF_EVEN, so a rate of 12.3456789 becomes
        // 0.123457 before multiplying. The multiplication itself is not rounded.
        BigDecimal tax_amount = taxable_value.multiply(tax_percentage.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN));
        BigDecimal total_amount = taxable_value.add(tax_amount);

        this.setTaxableValue(taxable_value.doubleValue());
        this.setTaxAmount(tax_amount.doubleValue());
        this.setTotalAmount(total_amount.doubleValue());
    }

/*=================================================================
                          SET  VALUES
===================================================================*/
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "MASTER_ID")
    public void setMasterID(long MasterID) {
        this.MasterID = MasterID;
    }

    @Column(name = "JOB_NO")
    public void setJobNo(String JobNo) {
        this.JobNo = JobNo;
    }

    @Column(name = "JOB_TITLE")
    public void setJob_Title(String job_Title) {
        this.job_Title = job_Title;
    }

    @Column(name = "JOB_TYPE_ID")
    public void setJob_TypeId(long job_TypeId) {
        this.job_TypeId = job_TypeId;
    }

    @Column(name = "JOB_TYPE")
    public void setJob_Type(String job_Type) {
        this.job_Type = job_Type;
    }

    @Column(name = "JOB_SIZE_ID")
    public void setJob_SizeID(long job_SizeID) {
        this.job_SizeID = job_SizeID;
    }

    @Column(name = "JOB_SIZE")
    public void setJob_Size(String job_Size) {
        this.job_Size = job_Size;
    }

    @Column(name = "PRINT_SIZE_ID")
    public void setJob_PrintSizeID(long job_PrintSizeID) {
        this.job_PrintSizeID = job_PrintSizeID;
    }

    @Column(name = "PRINT_SIZE")
    public void setJob_PrintSize(String job_PrintSize) {
        this.job_PrintSize = job_PrintSize;
    }

    @Column(name = "JOB_QNTY")
    public void setJob_Qnty(int job_Qnty) {
        this.job_Qnty = job_Qnty;
    }

    @Column(name = "JOB_PAGE")
    public void setJob_Page(int job_Page) {
        this.job_Page = job_Page;
    }

    @Column(name = "PAGE_GROUP")
    public void setPageGroup(int pageGroup) {
        this.pageGroup = pageGroup;
    }

    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    @Column(name = "TAXABLE_VALUE")
    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Column(name = "NOTE")
    public void setNote(String note) {
        this.note = note;
    }

    @Column(name = "JOB_DATE")
    public void setJobDate(long jobDate) {
        this.jobDate = jobDate;
    }

    @Column(name = "PREVIEW_DATE")
    public void setPreviewDate(long previewDate) {
        this.previewDate = previewDate;
    }

    /**
     * The paired column name is DELIVARY_DATE, which differs from the method name, so a search for
     * DELIVERY will not find it.
     */
    @Column(name = "DELIVARY_DATE")
    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Column(name = "DELIVERED_QNTY")
    public void setDeliveredQnty(int deliveredQnty) {
        this.deliveredQnty = deliveredQnty;
    }

    @Column(name = "TOTAL_JOBS")
    public void setTotalJobs(int totalJobs) {
        this.totalJobs = totalJobs;
    }

/*=================================================================
                          GET VALUES
===================================================================*/
    public long getId() {
        return id;
    }

    public long getMasterID() {
        return MasterID;
    }

    public String getJobNo() {
        return JobNo;
    }

    public String getJob_Title() {
        return job_Title;
    }

    public long getJob_TypeId() {
        return job_TypeId;
    }

    public String getJob_Type() {
        return job_Type;
    }

    public long getJob_SizeID() {
        return job_SizeID;
    }

    public String getJob_Size() {
        return job_Size;
    }

    public long getJob_PrintSizeID() {
        return job_PrintSizeID;
    }

    public String getJob_PrintSize() {
        return job_PrintSize;
    }

    public int getJob_Qnty() {
        return job_Qnty;
    }

    public int getJob_Page() {
        return job_Page;
    }

    public int getPageGroup() {
        return pageGroup;
    }

    /**
     * Holds the last CalculateTax result or a value set directly. If item total or rate changes
     * without a new CalculateTax call, this value is stale.
     */
    public double getTotalAmount() {
        return totalAmount;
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

    public String getIsActive() {
        return isActive;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    public double getTaxableValue() {
        return taxableValue;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    /**
     * Has the same staleness as the total: only CalculateTax or setTaxAmount sets it.
     */
    public double getTaxAmount() {
        return taxAmount;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getNote() {
        return note;
    }

    /**
     * Zero unless setTotalJobs was called; nothing in this class counts jobs.
     */
    public int getTotalJobs() {
        return totalJobs;
    }

    public int getDeliveredQnty() {
        return deliveredQnty;
    }

}
