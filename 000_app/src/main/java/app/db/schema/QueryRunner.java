package app.db.schema;

import data.Kanexon;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs one DDL or DML statement without parameters.
 */
public class QueryRunner {

    String query;

    public QueryRunner setQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * Returns the update count, or -1 when the statement fails (the error is logged).
     */
    public int update() {
        try (Connection conn = new Kanexon().db(); Statement st = conn.createStatement()) {
            return st.executeUpdate(query);
        } catch (SQLException ex) {
            System.out.println("QueryRunner: " + ex.getMessage());
            return -1;
        }
    }
}
