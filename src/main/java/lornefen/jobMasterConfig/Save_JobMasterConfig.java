/*
 * Saves one job master configuration row to the database, inserting or updating it from the master
 * id and inter-state flag of the inherited JobMaster_Config model. Insert and Update each open
 * their own connection, run one prepared statement with auto-commit off, commit, and close the
 * statement and connection in finally. SQL errors are printed rather than thrown, so a caller gets
 * no signal that a save did not happen.
 */
package lornefen.jobMasterConfig;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.press.db.models.JobMaster_Config;

public class Save_JobMasterConfig extends JobMaster_Config {
    public void Insert() {
        try {
            conn = new Kanexon().db();
            // With auto-commit off, the write only becomes permanent at the explicit commit after
            // executeUpdate.
            conn.setAutoCommit(false);
            
            stmt = conn.prepareStatement(QUERY_INSERT);
            stmt.setLong(1, getMasterId());
            stmt.setString(2, getIsInterState());
            stmt.executeUpdate();
            
            conn.commit();
        } catch (SQLException ex) {
            System.out.println("Error!! Job Master Config cannot be saved!" + ex.toString());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                conn.setAutoCommit(true);
            } catch (SQLException e) {}
        }
    }
    
    public void Update() {
        try {
            conn = new Kanexon().db();
            conn.setAutoCommit(false);  
            
            stmt = conn.prepareStatement(QUERY_UPDATE);
            // The flag goes to position 1 and the master id to position 2, the reverse of Insert,
            // so these positions must follow QUERY_UPDATE's placeholder order.
            stmt.setString(1, getIsInterState());
            stmt.setLong(2, getMasterId());
            stmt.executeUpdate();
            
            conn.commit();
        } catch (SQLException ex) {
            System.out.println("Error!! Job Master Config cannot be updated!" + ex.toString());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                conn.setAutoCommit(true);
            } catch (SQLException e) {}
        }
    }
    
    //Database Parameter
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    /**
     * Shared by Insert and Update, and reassigned on each call.
     */
    PreparedStatement stmt = null;
}
