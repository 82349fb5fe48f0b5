/*
 * Supplies SQL strings and fragments for job master data. Callers concatenate the fragments, so
 * each one starts or ends with a space to keep words apart.
 */
package lornefen.press.jobs.loaders.queries;

public interface Q_JobMaster {
    
    String TABLE_NAME       = "JOB_MASTER";
    String VIEW_JOB_MASTER  = "VIEW_JOB_MASTER";
    
    /**
     * Looks up a job ID by serial number and IO type in the base table rather than the view.
     */
    String QUERY_CHECK_JOB_NO_EXIST =
            "SELECT ID FROM "+ TABLE_NAME+ " "
            + "WHERE SL_NO = ? AND IO_TYPE = ?"
            ;
    
    String SELECT =  "SELECT * FROM " + VIEW_JOB_MASTER+" ";
    
    String FILTER_DURATION =
            " WHERE JOB_DATE >= ? AND JOB_DATE <= ? ";
    
    /**
     * Each filter opens its own WHERE, so only one can follow SELECT; the uninvoiced filter binds
     * the dates at parameters 1 and 2, and the party filter binds them at 2 and 3, after the
     * ledger ID.
     */
    String FILTER_UNINVOICED = " WHERE CHILD_ID = 0 AND ( JOB_DATE >= ? AND JOB_DATE <= ? ) ";
    String FILTER_PARTY      = " WHERE LEDGER_ID = ? AND (JOB_DATE >= ? AND JOB_DATE <= ? ) ";
    
    String SEARCH_JOB   = " WHERE LEDGER_NAME LIKE ? ";
    
    String ID_DESC      = " ORDER BY ID DESC ";
    String ID_ASC       = " ORDER BY ID ASC ";
}
