package app.comp.db;

import app.comp.models.Company;
import app.db.query.DbJSON;
import app.db.query.DbObject;

import org.json.JSONObject;

/**
 * Reads the COMPANY row; an empty JSON object or a blank model when there is none.
 */
public class CompanyLoader {

    static final String QUERY = "SELECT * FROM COMPANY ORDER BY ID FETCH FIRST 1 ROWS ONLY";

    public JSONObject getCompany() {
        return new DbJSON().setQuery(QUERY).get();
    }

    public Company getModel() {
        return new DbObject<>(Company.class).setQuery(QUERY).get();
    }
}
