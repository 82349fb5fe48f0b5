/*
 * Holds one job type row and its tax details, along with the SQL text used to store and read such
 * rows. Writes go to the JOB_TYPES table, while every read statement selects from VIEW_JOB_TYPES.
 * The view also supplies the tax columns, which have only setters and getters here and no place in
 * the write statements. Setters carry @Column tags naming the result column each one receives. The
 * static JOB_TYPES list has no initializer, so it stays null until some code assigns a loaded list
 * to it.
 */
package px.press.db.models;

import app.db.schema.Column;

import java.util.ArrayList;

public class JobTypes
{
    /**
     * Only QUERY_INSERT and QUERY_UPDATE target this base table; every read statement below uses
     * the view instead.
     */
    public static final String TABLE_NAME = "JOB_TYPES";
    //Database View Name.
    public static final String VIEW_NAME = "VIEW_JOB_TYPES";
    //Standard Queries to maintain Database records (INSERT, UPDATE).
    public static final String QUERY_INSERT = "INSERT INTO JOB_TYPES(HSN_CODE, STATUTORY_ID, JOB_TYPE , JOB_HAS_SIZE ,   JOB_HAS_PRINT_SIZE , CALCULATE_QNTY , COUNT_PAGE , MULTIPLE_PAGE , IS_ACTIVE)  VALUES ( ? , ? , ? , ? , ? , ? , ? , ? , ?) ";
    /**
     * Placeholders bind in column order: HSN_CODE first, then STATUTORY_ID, JOB_TYPE and the five
     * flag columns, with ID as the ninth and last value. QUERY_INSERT instead takes IS_ACTIVE as
     * its ninth value, so this statement leaves IS_ACTIVE unchanged.
     */
    public static final String QUERY_UPDATE = "UPDATE JOB_TYPES SET HSN_CODE = ?, STATUTORY_ID = ?, JOB_TYPE = ? , JOB_HAS_SIZE = ? ,   JOB_HAS_PRINT_SIZE = ? , CALCULATE_QNTY = ? , COUNT_PAGE = ? , MULTIPLE_PAGE = ? WHERE ID = ? ";
    //Standard Queries to retrieve Database records.
    public static final String QUERY_LOAD_ALL = "SELECT * FROM VIEW_JOB_TYPES ";
    /**
     * LIKE treats the bound text as a pattern, so the caller must add any wildcards. Binding
     * "%Cover%" finds every type whose name contains Cover, while "Cover" alone matches only that
     * exact name.
     */
    public static final String QUERY_SEARCH = "SELECT * FROM VIEW_JOB_TYPES WHERE JOB_TYPE LIKE ? ";
    public static final String QUERY_LOAD_BY_ID = "SELECT * FROM VIEW_JOB_TYPES WHERE ID = ? ";
    /**
     * Returns every row whose name equals the bound value exactly, so zero rows means the name is
     * absent. Nothing in the statement limits the result to a single row.
     */
    public static final String QUERY_LOAD_BY_NAME = "SELECT * FROM VIEW_JOB_TYPES WHERE JOB_TYPE = ? ";
    //Java ArrayList to hold Job Types records in application.
    public static ArrayList<JobTypes> JOB_TYPES;
    //Application Variables to hold current Job Types records.
    private long id = 0;
    private String HsnCode = "";
    private long StatutoryId = 0;
    private String JobType = "";
    /**
     * Flags are held as the text "YES" or "NO" rather than as booleans. A fresh object has every
     * flag set to "YES" except MultiplePage, which starts as "NO".
     */
    private String JobHasSize = "YES";
    private String JobHasPrintSize = "YES";
    private String CalculateQnty = "YES";
    private String CountPage = "YES";
    private String MultiplePage = "NO";
    private String IsActive = "YES";
    /**
     * The fields from taxType through applicableFrom appear in neither write statement. They are
     * filled through their tagged setters, for example from rows read out of the view, and
     * QUERY_UPDATE does not send changes to them back.
     */
    private String taxType = "";
    private String taxName = "";
    private String taxDescription = "";
    private String taxNature = "";
    private String taxability = "";
    private double integratedTax = 0.0;
    private double stateTax = 0.0;
    private double centralTax = 0.0;
    private double cessTax = 0.0;
    private double vat = 0.0;
    /**
     * totalTax is filled from its own TOTAL_TAX column; this class never adds up the separate
     * rates to produce it.
     */
    private double totalTax = 0.0;
    private long ledgerId = 0;
    /**
     * applicableFrom is a long taken as is from APPLICABLE_FROM, with no conversion applied here.
     */
    private long applicableFrom = 0;
    
    //Getter Methods to get current Job Types records from application.
    public long getId(){ return this.id; }
    public String getJobType(){ return this.JobType; }
    public String getJobHasSize(){ return this.JobHasSize; }
    public String getJobHasPrintSize(){ return this.JobHasPrintSize; }
    public String getCalculateQnty(){ return this.CalculateQnty; }
    public String getCountPage(){ return this.CountPage; }
    public String getMultiplePage(){ return this.MultiplePage; }
    public String getIsActive(){ return this.IsActive; }
    
    //Setter Methods to set current Job Types records to application.
    @Column(name="ID")
    public void setId(long id){ this.id = id; }
    @Column(name="JOB_TYPE")
    public void setJobType(String JobType){ this.JobType = JobType; }
    @Column(name="JOB_HAS_SIZE")
    public void setJobHasSize(String JobHasSize){ this.JobHasSize = JobHasSize; }
    @Column(name="JOB_HAS_PRINT_SIZE")
    public void setJobHasPrintSize(String JobHasPrintSize){ this.JobHasPrintSize = JobHasPrintSize; }
    @Column(name="CALCULATE_QNTY")
    public void setCalculateQnty(String CalculateQnty){ this.CalculateQnty = CalculateQnty; }
    @Column(name="COUNT_PAGE")
    public void setCountPage(String CountPage){ this.CountPage = CountPage; }
    @Column(name="MULTIPLE_PAGE")
    public void setMultiplePage(String MultiplePage){ this.MultiplePage = MultiplePage; }
    /**
     * IS_ACTIVE is read back through this setter, but of the two write statements only
     * QUERY_INSERT stores it.
     */
    @Column(name="IS_ACTIVE")
    public void setIsActive(String IsActive){ this.IsActive = IsActive; }

    public String getHsnCode() {
        return HsnCode;
    }

    public long getStatutoryId() {
        return StatutoryId;
    }

    @Column(name = "HSN_CODE")
    public void setHsnCode(String HsnCode) {
        this.HsnCode = HsnCode;
    }

    @Column(name = "STATUTORY_ID")
    public void setStatutoryId(long StatutoryId) {
        this.StatutoryId = StatutoryId;
    }
    
    public String getTaxType() {
        return taxType;
    }

    public String getTaxName() {
        return taxName;
    }

    public String getTaxDescription() {
        return taxDescription;
    }

    public String getTaxNature() {
        return taxNature;
    }

    public String getTaxability() {
        return taxability;
    }

    public double getIntegratedTax() {
        return integratedTax;
    }

    public double getStateTax() {
        return stateTax;
    }

    public double getCentralTax() {
        return centralTax;
    }

    public double getCessTax() {
        return cessTax;
    }

    public double getVat() {
        return vat;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public long getApplicableFrom() {
        return applicableFrom;
    }

    @Column(name = "TAX_TYPE")
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    @Column(name = "TAX_NAME")
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    @Column(name = "TAX_DESCRIPTION")
    public void setTaxDescription(String taxDescription) {
        this.taxDescription = taxDescription;
    }

    @Column(name = "TAX_NATURE")
    public void setTaxNature(String taxNature) {
        this.taxNature = taxNature;
    }

    @Column(name = "TAXABILITY")
    public void setTaxability(String taxability) {
        this.taxability = taxability;
    }

    @Column(name = "INTEGRATED_TAX")
    public void setIntegratedTax(double integratedTax) {
        this.integratedTax = integratedTax;
    }

    @Column(name = "STATE_TAX")
    public void setStateTax(double stateTax) {
        this.stateTax = stateTax;
    }

    @Column(name = "CENTRAL_TAX")
    public void setCentralTax(double centralTax) {
        this.centralTax = centralTax;
    }

    /**
     * The column tag is CESS, not CESS_TAX. A rename of that column must be matched in this tag,
     * since the method name plays no part in the mapping.
     */
    @Column(name = "CESS")
    public void setCessTax(double cessTax) {
        this.cessTax = cessTax;
    }

    @Column(name = "VAT")
    public void setVat(double vat) {
        this.vat = vat;
    }

    @Column(name = "TOTAL_TAX")
    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "APPLICABLE_FROM")
    public void setApplicableFrom(long applicableFrom) {
        this.applicableFrom = applicableFrom;
    }
}
