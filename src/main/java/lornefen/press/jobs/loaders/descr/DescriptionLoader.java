/*
 * Loads a single job description by id from VIEW_JOB_DESCRIPTION. Call byId to prepare the query,
 * then get to run it and map the row.
 */
package lornefen.press.jobs.loaders.descr;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;

import px.press.db.models.JobDescription;

public class DescriptionLoader {

    public DescriptionLoader byId(long id) {
        loader = new DbLoader().setQuery(LOAD_BY_ID)
                .bindParam(1, id);
        
        return this;
    }

    public JobDescription get() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<JobDescription> result = new Result(JobDescription.class)
                        .setResult(rs).build();
                descr = result.getModel();
            }
        });

        return descr;
    }

    
    String LOAD_BY_ID = "SELECT * FROM VIEW_JOB_DESCRIPTION WHERE ID = ? ";
    DbLoader loader;
    /**
     * This stays null if the load callback never assigns it, so get can return null.
     */
    JobDescription descr;

}
