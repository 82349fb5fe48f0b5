package data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens connections to the program's embedded Derby database, schema APP. Each call gives a new
 * connection, which the caller closes. The database folder is the system property press.db,
 * by default "pressdb" under the working directory; it is created on first use.
 */
public class Kanexon {

    public static final String DB_PROPERTY = "press.db";

    public Connection db() {
        try {
            return DriverManager.getConnection("jdbc:derby:" + System.getProperty(DB_PROPERTY, "pressdb") + ";create=true");
        } catch (SQLException ex) {
            throw new IllegalStateException("Cannot open the database", ex);
        }
    }
}
