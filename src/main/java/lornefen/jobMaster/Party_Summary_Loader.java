/*
 * Loads per-party job summaries as Job_Summery_Party objects, either across all rows or for a date
 * range, using queries held as constants on that model. Both loadAll overloads open a connection,
 * execute, and hand the result set to getList, then close statement, connection and result set in
 * finally. Errors are printed and the list is returned as far as it was filled.
 */
package lornefen.jobMaster;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import px.press.db.models.Job_Summery_Party;

public class Party_Summary_Loader {

    Connection conn            = null;
    DatabaseMetaData md        = null;
    ResultSet rs               = null;
    Statement stmtt            = null;
    PreparedStatement stmt     = null; 


    





    
    public ArrayList<Job_Summery_Party> loadAll() {
        ArrayList<Job_Summery_Party> list = new ArrayList<>();
        try {
            conn         = new Kanexon().db();
            stmt         = conn.prepareStatement( Job_Summery_Party.QUERY_SELECT_ALL);            
            rs           = stmt.executeQuery();
            list         = getList(list, rs);          
        } catch (SQLException ex) {
            System.out.println("Cannot load latest jobs. " + ex.toString());
        } finally {
            try{ stmt.close(); conn.close(); rs.close(); }catch(SQLException ex){}   
        }
        
        return list;
    }    
    
    
    
    
    
    
    
    /**
     * dateFrom and dateTo fill the first and second placeholders of QUERY_SELECT_ALL_BY_DATEWISE
     * in that order, so swapping the arguments changes which bound each one sets.
     */
    public ArrayList<Job_Summery_Party> loadAll(long dateFrom, long dateTo) {
        ArrayList<Job_Summery_Party> list = new ArrayList<>();
        try {
            conn         = new Kanexon().db();
            stmt         = conn.prepareStatement( Job_Summery_Party.QUERY_SELECT_ALL_BY_DATEWISE);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs           = stmt.executeQuery();
            list         = getList(list, rs);
        } catch (SQLException ex) {
            System.out.println("" + ex.toString());
        } finally {
            try{ stmt.close(); conn.close(); rs.close(); }catch(SQLException ex){}            
        }
        
        return list;
    }    
    
    
    
    
    /**
     * Appends one summary per row to the given list and returns that same list; each summary
     * carries a ledger, its FROM_DATE and TO_DATE, a JOBS count and an AMOUNT, and a NULL amount
     * reads as 0.0.
     */
    private ArrayList<Job_Summery_Party> getList(ArrayList<Job_Summery_Party> list, ResultSet r) throws SQLException {
        
        while(r.next()) {
            Job_Summery_Party summary = new Job_Summery_Party();
            summary.setLedgerId(r.getLong("LEDGER_ID"));
            summary.setLedgerName(r.getString("LEDGER_NAME"));
            summary.setFromDate(r.getLong("FROM_DATE"));
            summary.setToDate(r.getLong("TO_DATE"));
            summary.setJobs(r.getInt("JOBS"));
            summary.setAmount(r.getDouble("AMOUNT"));
            
            list.add(summary);
        }
        
        return list;
    }






}
