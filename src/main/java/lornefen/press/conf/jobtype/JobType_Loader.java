/*
 * Loads job types from VIEW_JOB_TYPES with a two-step builder. First call one of all, search, byId
 * or byName, which replaces the loader with a new query and returns this. Then call get for the
 * list of matching rows, or getJobType for a single model. The loaded data is kept in instance
 * fields and returned from them.
 */
package lornefen.press.conf.jobtype;

import app.db.query.DbLoader;
import app.db.query.Result;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import px.press.db.models.JobTypes;

public class JobType_Loader {
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    /**
     * These start as an empty list and a blank model, and get and getJobType return them unchanged
     * if the load callback never assigns new values.
     */
    ArrayList<JobTypes> jobTypes = new ArrayList<>();
    JobTypes jobType = new JobTypes();

    /**
     * This is null until a query method runs, so calling get or getJobType first fails with a
     * NullPointerException.
     */
    DbLoader loader;

    //** Query Using DbLoader **//////
    public JobType_Loader all() {
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_JOB_TYPES ");
        return this;
    }

    //** Query Using DbLoader **//////

    public JobType_Loader search(String str) {
        // The text is wrapped in wildcards for a substring match: "card" becomes "%card%", which
        // also matches "Visiting card".
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_JOB_TYPES WHERE JOB_TYPE LIKE ? ")
                            .bindParam(1, "%" + str + "%");
        return this;
    }

    //** Query Using DbLoader **//////

    public JobType_Loader byId(long id) {
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_JOB_TYPES WHERE ID = ? ")
                            .bindParam(1, id);
        return this;
    }

    //** Query Using DbLoader **//////

    public JobType_Loader byName(String name) {
        // Unlike search, this needs an exact match on the whole JOB_TYPE value.
        loader = new DbLoader().setQuery("SELECT * FROM VIEW_JOB_TYPES WHERE JOB_TYPE = ? ")
                            .bindParam(1, name);
        return this;
    }

     public ArrayList<JobTypes> get() {

        loader.load(resultSet -> {
            // Result maps the rows onto JobTypes objects, and the resulting list replaces the
            // field.
            Result<JobTypes> res = new Result(JobTypes.class, resultSet).build();
            jobTypes = res.getList();
        });
        return jobTypes;
    }

    public JobTypes getJobType() {
        loader.load(resultSet -> {
            Result<JobTypes> res = new Result(JobTypes.class, resultSet).build();
            // getModel yields a single JobTypes, used when the query is expected to match one row,
            // as with byId or byName.
            jobType = res.getModel();
        });
        return jobType;
    }
    

}
