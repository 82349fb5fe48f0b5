/*
 * Loads lists of job descriptions from VIEW_JOB_DESCRIPTION. First call one of byDate,
 * searchDescription, byType or typeSummary, which picks a stored query, binds its parameters and
 * returns this. Then get runs it and maps the rows into JobDescription objects. typeSummary
 * returns one aggregated row per job type instead of individual jobs.
 */
package lornefen.press.jobs.loaders.descr;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.press.db.models.JobDescription;

public class DescrListLoader {

    public DescrListLoader byDate(long from, long to) {
        // The range is half-open: from=100 and to=200 include a job dated 100 but exclude one
        // dated 200.
        loader = new DbLoader().setQuery(LOAD_BY_DATE)
                .bindParam(1, from)
                .bindParam(2, to);
        
        return this;
    }
    
    
    public DescrListLoader searchDescription(String str) {
        // The same wildcard pattern is bound twice because the query has two LIKE placeholders,
        // one for the job title and one for the ledger name.
        loader = new DbLoader().setQuery(LOAD_SEARCH)
                .bindParam(1, "%" + str + "%")
                .bindParam(2, "%" + str + "%");
        
        return this;
    }

    
    public DescrListLoader byType(long jobType, long from, long to) {
        // The job type id takes placeholder 1, and the date range takes 2 and 3, in query order.
        loader = new DbLoader().setQuery(LOAD_BY_TYPE)
                .bindParam(1, jobType)
                .bindParam(2, from)
                .bindParam(3, to);
        
        return this;
    }
    
    
    public DescrListLoader typeSummary(long from, long to) {
        loader = new DbLoader().setQuery(TYPE_SUMMARY)
                .bindParam(1, from)
                .bindParam(2, to);
        
        return this;
    }
    
    
    public ArrayList<JobDescription> get() {
        // This fails with a NullPointerException if no query method has set loader; the list
        // returned is whatever the callback last stored, initially empty.
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<JobDescription> r = new Result(JobDescription.class)
                        .setResult(rs).build();
                descList = r.getList();
            }
        });
        
        return descList;
    }

    
    
    ////// Query //////
    String LOAD_BY_DATE = "SELECT * FROM VIEW_JOB_DESCRIPTION "
            + "WHERE JOB_DATE >= ? AND JOB_DATE < ? ORDER BY ID DESC";
    
    
    String LOAD_BY_TYPE = "SELECT * FROM VIEW_JOB_DESCRIPTION "
            + "WHERE JOB_TYPE_ID = ? AND ( JOB_DATE >= ? AND JOB_DATE < ? ) "
            + "ORDER BY ID DESC";
    
    
    String LOAD_SEARCH = "SELECT * FROM VIEW_JOB_DESCRIPTION "
            + "WHERE JOB_TITLE LIKE ? OR LEDGER_NAME LIKE ? ORDER BY ID DESC";
    
    
    /**
     * The aliases reuse the view's column names, so the sums and the count (as TOTAL_JOBS) come
     * back under the same names as ordinary rows. The results are ordered by job type id.
     */
    String TYPE_SUMMARY = "SELECT JOB_TYPE_ID, JOB_TYPE,  SUM(JOB_QNTY) AS JOB_QNTY, "
            + " COUNT(ID) AS TOTAL_JOBS,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + "FROM VIEW_JOB_DESCRIPTION WHERE JOB_DATE >= ? AND JOB_DATE < ?  "
            + " GROUP BY JOB_TYPE_ID, JOB_TYPE "
            + " ORDER BY JOB_TYPE_ID ASC";

    
    
    ////// Class Variables //////
    DbLoader loader;
    ArrayList<JobDescription> descList = new ArrayList<>();

}
