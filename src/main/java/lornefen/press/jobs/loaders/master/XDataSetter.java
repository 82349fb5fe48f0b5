/*
 * Maps every row of a JobMaster result set into a list, passing the model class and the result set
 * to Result together.
 */
package lornefen.press.jobs.loaders.master;

import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.press.db.models.JobMaster;

public class XDataSetter
{
    public ArrayList<JobMaster> getList(ResultSet rs)
    {
        Result<JobMaster> result = new Result<JobMaster>(JobMaster.class, rs).build();
        return result.getList();
    }
}
