/*
 * Loads JobMaster records from the job master view, either within a date range or by ledger-name
 * match. Each method builds its SQL from the Q_JobMaster fragments and maps the rows with Result
 * inside a DbLoader callback. Both methods overwrite the shared list field and return it.
 */
package lornefen.press.jobs.loaders.job;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import lornefen.press.jobs.loaders.queries.Q_JobMaster;

import px.press.db.models.JobMaster;

public class JobLists implements Q_JobMaster {
    
    ArrayList<JobMaster> list = new ArrayList<>();
    
    public JobLists() {
        
    }
    
    public ArrayList<JobMaster> getByDate(long fromDate, long toDate) {
        
        // Yields SELECT * FROM VIEW_JOB_MASTER WHERE JOB_DATE >= ? AND JOB_DATE <= ? ORDER BY ID
        // DESC, so fromDate binds first and toDate second, both inclusive.
        String query = SELECT + FILTER_DURATION + ID_DESC;
        DbLoader loader = new DbLoader()
                .setQuery(query)
                .bindParam(1, fromDate)
                .bindParam(2, toDate)
                ;
        loader.load(new OnLoad() {
                @Override
                public void result(ResultSet rs) {
                    Result<JobMaster> jRs = new Result<JobMaster>(JobMaster.class)
                            .setResult(rs)
                            .build();
                    list = jRs.getList();
                }
            });
        // If the callback did not run, this returns the list from an earlier call, or the initial
        // empty list.
        return list;
    }
    
    public ArrayList<JobMaster> getSearch(String ledgerName) {
        
        String query = SELECT +  SEARCH_JOB;
        DbLoader loader = new DbLoader()
                .setQuery(query)
                .bindParam(1, "%"+ledgerName+"%")
                ;
        loader.load(new OnLoad() {
                @Override
                public void result(ResultSet rs) {
                    Result<JobMaster> jRs = new Result<JobMaster>(JobMaster.class)
                            .setResult(rs)
                            .build();
                    list = jRs.getList();
                }
            });
        return list;
    }
}
