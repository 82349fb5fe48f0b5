/*
 * Loads the job items of one job description from the job-items view, ordered by ascending ID.
 * byDescId must be called before get, because it builds the DbLoader that get runs.
 */
package lornefen.press.jobs.loaders.items;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.press.db.models.JobItems;

public class JItemListLoader {
    
    String BY_DESCRIPTION = "SELECT * FROM VIEW_JOB_ITEMS WHERE JOB_DESCRIPTION_ID = ? ORDER BY ID ASC";
    
    DbLoader loader;
    ArrayList<JobItems> itemList;
    
    public JItemListLoader() {
        
    }
    
    public JItemListLoader byDescId(long descId) {
        loader = new DbLoader()
                .setQuery(BY_DESCRIPTION)
                .bindParam(1, descId)
                ;
        return this;
    }
    
    public ArrayList<JobItems> get() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<JobItems> r = new Result<JobItems>(JobItems.class)
                        .setResult(rs)
                        .build();
                // itemList is null until this callback runs, so get returns a list only once load
                // has invoked it.
                itemList = r.getList();
            }
        });
        return itemList;
    }
}
