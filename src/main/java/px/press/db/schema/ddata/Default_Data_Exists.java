/*
 * Counts the rows of one table through DbLoader: exists is true for any count above zero, and
 * rowCount returns the count itself. The table name is joined directly into the SQL text.
 */
package px.press.db.schema.ddata;

import app.db.query.DbLoader;

public class Default_Data_Exists {

    String tableName;

    Default_Data_Exists(String tableName) {
        this.tableName = tableName;
    }

    public boolean exists() {
        String query = "SELECT COUNT(*) AS TOTAL FROM " + tableName + " ";
        DbLoader loader = new DbLoader().setQuery(query);
        int count = loader.getCount();
        return count > 0;
    }

    public int rowCount() {
        String query = "SELECT COUNT(*) AS TOTAL FROM " + tableName + " ";
        DbLoader loader = new DbLoader().setQuery(query);
        return loader.getCount();
    }

}
