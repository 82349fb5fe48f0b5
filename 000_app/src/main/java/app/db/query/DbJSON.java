package app.db.query;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.json.JSONObject;

/**
 * Reads the first row of a query as a JSON object of column label to value; {} when there is no
 * row.
 */
public class DbJSON {

    DbLoader loader = new DbLoader();

    public DbJSON setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbJSON bindParam(Object value) {
        loader.bindParam(value);
        return this;
    }

    public JSONObject get() {
        JSONObject json = new JSONObject();
        loader.load(rs -> {
            try {
                if (rs.next()) {
                    ResultSetMetaData meta = rs.getMetaData();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        json.put(meta.getColumnLabel(i), rs.getObject(i));
                    }
                }
            } catch (SQLException ex) {
                System.out.println("DbJSON: " + ex.getMessage());
            }
        });
        return json;
    }
}
