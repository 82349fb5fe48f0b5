/*
 * Fetches one JOB_ITEMS row by ID and maps it into a JobItems model through Result.
 */
package lornefen.press.jobs.loaders.items;

import app.db.query.DbLoader;
import app.db.query.Result;

import java.sql.ResultSet;

import px.press.db.models.JobItems;

public class JobItemLoader {

    String QUERY_LOAD_BY_ID = "SELECT * FROM JOB_ITEMS WHERE ID = ? ";

    DbLoader loader;
    JobItems item;

    public JobItemLoader() { }

    public JobItems getJItem(long itemId)
    {
        // item starts as an empty JobItems, so if the callback never runs the caller gets a blank
        // model rather than null.
        item = new JobItems();
        loader = new DbLoader()
                .setQuery(QUERY_LOAD_BY_ID)
                .bindParam(1, itemId)
                ;
        // The lambda replaces item with the model built from the rows.
        loader.load(rs -> { item = get(rs); });
        return item;
    }

    private JobItems get(ResultSet rs) {
        Result<JobItems> result =
                new Result<JobItems>(JobItems.class)
                .setResult(rs)
                .build();
        return result.getModel();
    }
}
