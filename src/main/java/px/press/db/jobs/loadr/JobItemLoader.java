/*
 * Reads job item rows from VIEW_JOB_ITEMS: either one row found by its WIN and WIN_ID pair, or
 * every row of one job master. getItems and LoadAll run the same query.
 */
package px.press.db.jobs.loadr;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;

import px.press.db.models.JobItems;

public class JobItemLoader {
    
    public JobItems getItem(int win, long winId) {
        String query = "SELECT * FROM VIEW_JOB_ITEMS WHERE WIN = ? AND WIN_ID = ?";
        
        DbObject<JobItems> db = new DbObject(JobItems.class);
        db.setQuery(query).bindParam(win).bindParam(winId);
        return db.get();
    }
    
    public ArrayList<JobItems> getItems(long masterId) {
        // Ordering by JOB_DESCRIPTION_ID first keeps the items of one description together, in
        // ascending ID within it.
        String query = "SELECT * FROM VIEW_JOB_ITEMS WHERE MASTER_ID = ? ORDER BY JOB_DESCRIPTION_ID ASC, ID ASC";
        
        DbObject<JobItems> db = new DbObject(JobItems.class);
        db.setQuery(query).bindParam(masterId);
        return db.getAll();
    }
    
    public ArrayList<JobItems> LoadAll(long masterId) {
        String query = "SELECT * FROM VIEW_JOB_ITEMS WHERE MASTER_ID = ? ORDER BY JOB_DESCRIPTION_ID ASC, ID ASC";
        
        DbObject<JobItems> db = new DbObject(JobItems.class);
        db.setQuery(query).bindParam(masterId);
        return db.getAll();
    }
    
    public long getItemId(int win, long winId) {
        final String QUERY = "SELECT ID FROM VIEW_JOB_ITEMS WHERE WIN = ? AND WIN_ID = ? ";
        
        DbLoader loadr = new DbLoader();
        // getLongValue(1) reads the first column of the result, which is the only column selected
        // here.
        return loadr.setQuery(QUERY).bindParam(win).bindParam(winId).getLongValue(1);
    }
}
