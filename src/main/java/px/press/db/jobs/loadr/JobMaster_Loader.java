/*
 * Loads one VIEW_JOB_MASTER row by ID and returns it as a JSONObject through DbJSON rather than as
 * a mapped model class.
 */
package px.press.db.jobs.loadr;

import app.db.query.DbJSON;

import org.json.JSONObject;

public class JobMaster_Loader {

    public JobMaster_Loader() {

    }
    
    public JSONObject getJMaster(long masterId) {
        String query = "SELECT * FROM VIEW_JOB_MASTER WHERE ID = ? ";
        DbJSON db = new DbJSON();
        db.setQuery(query);
        db.bindParam(masterId);
        return db.get();
    }
}
