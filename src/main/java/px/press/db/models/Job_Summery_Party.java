/*
 * Carries one line of a per-ledger job summary, built by grouping VIEW_JOB_MASTER rows on
 * LEDGER_ID and LEDGER_NAME. Each query returns the earliest and latest JOB_DATE, the job count
 * and the summed GRAND_TOTAL for a ledger. Unlike the other models, these setters have no @Column
 * tags.
 */
package px.press.db.models;

public class Job_Summery_Party
{
    public static final String VIEW_NAME = "VIEW_JOB_MASTER";

    public static String QUERY_SELECT_ALL = "SELECT LEDGER_ID, LEDGER_NAME, MIN(JOB_DATE) AS FROM_DATE, MAX(JOB_DATE) AS TO_DATE,  COUNT(ID) JOBS, SUM(GRAND_TOTAL) AS AMOUNT FROM VIEW_JOB_MASTER GROUP BY LEDGER_ID, LEDGER_NAME";
    /**
     * Both date bounds are inclusive; the from date binds first, then the to date. Example: jobs
     * dated 5, 9 and 12 with grand totals 100, 200 and 50, queried with bounds 5 and 12, give one
     * row with FROM_DATE 5, TO_DATE 12, JOBS 3 and AMOUNT 350.
     */
    public static String QUERY_SELECT_ALL_BY_DATEWISE = "SELECT LEDGER_ID, LEDGER_NAME,  MIN(JOB_DATE) AS FROM_DATE, MAX(JOB_DATE) AS TO_DATE,  COUNT(ID) JOBS, SUM(GRAND_TOTAL) AS AMOUNT FROM VIEW_JOB_MASTER WHERE JOB_DATE >= ? AND JOB_DATE <= ? GROUP BY LEDGER_ID, LEDGER_NAME";
    private long ledgerId = 0;
    private String ledgerName = "";
    private long fromDate = 0;
    private long toDate = 0;
    private int jobs = 0;
    private double amount = 0;

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public int getJobs() {
        return jobs;
    }

    public double getAmount() {
        return amount;
    }

    public void setLedgerId(long id) {
        this.ledgerId = id;
    }

    public void setLedgerName(String name) {
        this.ledgerName = name;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public void setJobs(int jobs) {
        this.jobs = jobs;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
