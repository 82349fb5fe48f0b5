/*
 * Writes JobTypes records to the JOB_TYPES table. insert and update turn the model into a
 * column-name-to-value map, and DbQuery builds the SQL from it. DbUpdater binds the values,
 * executes, and reports the outcome through a callback that sets success. delete does not remove
 * the row; it marks it inactive.
 */
package lornefen.press.conf.jobtype;

import app.db.query.DbQuery;
import app.db.query.DbUpdater;
import app.db.query.OnUpdate;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.JobTypes;

public class Save_JobType {
    
    /**
     * This is the outcome stored by the most recent execute callback. It starts false and is not
     * reset between calls, so each method returns whatever the last callback reported.
     */
    boolean success = false;

    public boolean insert(JobTypes jt) {
        
        Map[] maps = getMaps(jt);
        // Only the column map is used here; the ID in maps[1] is left out of an insert.
        DbQuery query = new DbQuery("JOB_TYPES").build(maps[0]);
        DbUpdater updater = new DbUpdater().setQuery(query.getQuery())
                            .bindParam(query.getColumnValues());
        updater.execute((OnUpdate.OnExecuteOK) ok -> success = ok);
        
        return success;
    }
    
    
    public boolean update(JobTypes jt) {
        Map[] maps = getMaps(jt);
        DbQuery query = new DbQuery("JOB_TYPES").build(maps[0], maps[1]);
        
        // Column values are bound before the ID parameter, matching the SET-then-match order of
        // the update built from both maps.
        DbUpdater updater = new DbUpdater().setQuery(query.getQuery())
                            .bindParam(query.getColumnValues())
                            .bindParam(query.getParamValues());
        updater.execute((OnUpdate.OnExecuteOK) ok -> success = ok);
        
        return success;
    }
    
    
    public boolean delete(long id) {
        // This is a soft delete: the row stays, and IS_ACTIVE is set to "NO".
        String QUERY_DELETE = "UPDATE JOB_TYPES SET IS_ACTIVE = ? WHERE ID = ? ";
        DbUpdater updater = new DbUpdater().setQuery(QUERY_DELETE)
                            .bindParam("NO").bindParam(id);
        updater.execute((OnUpdate.OnExecuteOK) ok -> success = ok);
        
        return success;
    }
    
    
    
    /**
     * This returns two maps: index 0 holds all nine writable columns, and index 1 holds the ID
     * used to pick the row to update.
     */
    private Map[] getMaps(JobTypes jobType) {
        Map cols = new HashMap();
        Map param = new HashMap();
        
        cols.put("HSN_CODE", jobType.getHsnCode());
        cols.put("STATUTORY_ID", jobType.getStatutoryId());
        cols.put("JOB_TYPE", jobType.getJobType());
        cols.put("JOB_HAS_SIZE", jobType.getJobHasSize());
        cols.put("JOB_HAS_PRINT_SIZE", jobType.getJobHasPrintSize());
        cols.put("CALCULATE_QNTY", jobType.getCalculateQnty());
        cols.put("COUNT_PAGE", jobType.getCountPage());
        cols.put("MULTIPLE_PAGE", jobType.getMultiplePage());
        cols.put("IS_ACTIVE", jobType.getIsActive());
        
        param.put("ID", jobType.getId());
        return new Map[] {cols, param};
    }
    
}
