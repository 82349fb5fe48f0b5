/*
 * Runs one of two queries against the invoice view and turns the rows into JobMaster objects. The
 * constructor opens the connection. all or search then prepares the shared statement on it, and
 * get executes that statement. The connection, statement and result set are all fields, and
 * runQuery closes all three afterwards, so each instance can run one query only.
 */
package lornefen.press.jobs.loaders.invoice;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import lornefen.press.jobs.loaders.master.XDataSetter;
import lornefen.press.jobs.loaders.queries.Q_Invoice;

import px.press.db.models.JobMaster;

public class Invoice_List implements Q_Invoice
{
    PreparedStatement stmt = null;
    ArrayList<JobMaster> list = new ArrayList<>();
    
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;

    public Invoice_List()
    {
        conn = new Kanexon().db();
    }
    
    public Invoice_List all(long fromDate, long toDate)
    {
        try {
            // JOB_DATE bounds are both inclusive, fromDate bound first and toDate second, with the
            // newest ID first.
            stmt = conn.prepareStatement(QUERY_GET_BY_DATE);
            stmt.setLong(1, fromDate);
            stmt.setLong(2, toDate);
        }
        catch (SQLException ex) {
            System.err.println("Error!! Quotation_List::all! " + ex.toString());
        }
        return this;
    }
    
    public Invoice_List search(String ledgerName)
    {
        try {
            // ledgerName goes to LIKE unchanged, so callers must add any % wildcards themselves.
            stmt = conn.prepareStatement(QUERY_SEARCH_LEDGER_NAME);
            stmt.setString(1, ledgerName);
        } 
        catch (SQLException ex) {
            System.err.println("Error!! Quotation_List::search" + ex.toString() );
        }
        return this;
    }
    
    public ArrayList<JobMaster> get()
    {
        return runQuery();
    }
    
    // Runs the prepared statement once; the connection is closed afterwards.
    private ArrayList<JobMaster> runQuery()
    {
        try {
            rs = stmt.executeQuery();
            // XDataSetter maps every row through Result.
            list = new XDataSetter().getList(rs);
        } 
        catch (SQLException ex) {
            System.err.println( "Error!! Quotation_List::runQuery! " + ex.toString());
        }
        finally {
            try {
                close();
            }
            catch (SQLException ex){
                System.err.println( "Error!! Quotation_List::runQuery! " + ex.toString());
            }
        }
        // After an SQL error this is whatever list was held before, which is the initial empty
        // list on a fresh instance.
        return list;
    }
    
    private void close() throws SQLException {
        // Closes in reverse order of creation: the result set, then the statement, then the
        // connection.
        if (rs    != null)   rs.close();
        if (stmt != null)   stmt.close();
        if (conn  != null)   conn.close();
    }
}
