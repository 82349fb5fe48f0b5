/*
 * Holds the quotation view name and two parameterized queries: an inclusive JOB_DATE range sorted
 * newest ID first, and a LEDGER_NAME LIKE match.
 */
package lornefen.press.jobs.loaders.quotes;

public interface Q_Quotation {
    String VIEW_NAME = "VIEW_QUOTATION_MASTER";
    String QUERY_GET_BY_DATE = "SELECT * FROM VIEW_QUOTATION_MASTER WHERE JOB_DATE >= ? AND JOB_DATE <= ? ORDER BY ID DESC ";
    String QUERY_SEARCH_LEDGER_NAME = "SELECT * FROM VIEW_QUOTATION_MASTER WHERE LEDGER_NAME LIKE ? ";
}
