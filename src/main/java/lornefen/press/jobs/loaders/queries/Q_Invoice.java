/*
 * Holds the invoice-view SQL: an inclusive JOB_DATE range, newest ID first, and a ledger-name LIKE
 * match with no ordering.
 */
package lornefen.press.jobs.loaders.queries;

public interface Q_Invoice {
    
    String VIEW_NAME = "VIEW_INVOICE_MASTER";
    
    String QUERY_GET_BY_DATE =
            "SELECT * FROM " + VIEW_NAME
            + " WHERE JOB_DATE >= ? AND JOB_DATE <= ? "
            + "ORDER BY ID DESC "
            ;
    
    String QUERY_SEARCH_LEDGER_NAME =
            "SELECT * FROM " + VIEW_NAME
            + " WHERE LEDGER_NAME LIKE ? "
            ;
}
