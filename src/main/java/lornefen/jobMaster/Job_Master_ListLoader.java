/*
 * Loads lists of JobMaster rows, either the latest set or those whose ledger name contains a
 * search text, using queries held as constants on JobMaster. Both public methods open a
 * connection, run the statement, and pass the result set to addToList, which copies each row's
 * columns into a new JobMaster and appends it. Resources are closed in finally, result set first,
 * and a database error is printed rather than thrown, so the caller gets whatever list was built.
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

import px.press.db.models.JobMaster;

public class Job_Master_ListLoader {
    
    Connection conn            = null;
    DatabaseMetaData md        = null;
    ResultSet rs               = null;
    Statement stmtt            = null;
    PreparedStatement stmt     = null; 
    
    
    
    
    /**
     * Which rows count as latest, and their order, are set by JobMaster.QUERY_GET_LATEST; this
     * method adds no filter or sort of its own.
     */
    public ArrayList<JobMaster> getLatest() {
        ArrayList<JobMaster> list = new ArrayList<>();
        try  {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(JobMaster.QUERY_GET_LATEST);
            rs   = stmt.executeQuery();
            list = addToList(list, rs);
        } catch (SQLException ex) {
            System.out.println("Error!! Datewise data from job master cannot be loaded! " + ex.toString());
        } finally {
            try{ if (rs != null) rs.close(); if (stmt != null) stmt.close(); conn.close(); }catch(SQLException ex){}
        }      
        return list;
    }
    
    
    
    
    
    
    public ArrayList<JobMaster> getSearch_Result(String ledgerName) {
        ArrayList<JobMaster> list = new ArrayList<>();
        
        try  {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(JobMaster.QUERY_SEARCH_LEDGER_NAME);
            // The text is wrapped in % wildcards, so 'ram' is bound as '%ram%' and, under a LIKE
            // test, matches any name containing it; an empty string becomes '%%', and null becomes
            // '%null%' through string concatenation.
            stmt.setString(1, "%" + ledgerName + "%");
            rs   = stmt.executeQuery();
            list = addToList(list, rs);
        } catch (SQLException ex) {
            System.out.println("Error!! Datewise data from job master cannot be loaded! " + ex.toString());
        } finally {
            try{ if (rs != null) rs.close(); if (stmt != null) stmt.close(); conn.close(); }catch(SQLException ex){}
        }      
        
        return list;
    }
    
    
    
    
    
    
    /**
     * Fills and returns the same list it receives, one JobMaster per row in result set order.
     * Every column is read by name, so the query must supply all of them; a missing column throws
     * partway through, and because rows already added stay in the caller's list, the caller
     * returns those earlier rows. SQL NULL in a numeric column reads as 0, and in a text column as
     * null.
     */
    private ArrayList<JobMaster> addToList(ArrayList<JobMaster> list, ResultSet r) throws SQLException {
        
        while(r.next()) {
            JobMaster master = new JobMaster();
            master.setId(r.getLong("ID"));
            master.setFy(r.getString("FY"));

            master.setSlNo(r.getInt("SL_NO"));
            master.setPrefix(r.getString("PREFIX"));
            master.setIOType(
                    r.getString("IO_TYPE"));
            master.setJobNo(r.getString("JOB_NO"));
            master.setLedgerId(r.getInt("LEDGER_ID"));
            master.setLedgerName(
                    r.getString("LEDGER_NAME"));
            master.setTotalAmount(
                    r.getDouble("TOTAL_AMOUNT"));

            master.setDiscount(r.getDouble("DISCOUNT"));            
            master.setDiscountAmount(
                    r.getDouble("DISC_AMOUNT"));
            master.setAdjustment(r.getDouble("ADJUSTMENT"));
            master.setOtherChargeHead(
                    r.getString("OTHER_CHARGE_HEAD"));
            master.setChageAmount(
                    r.getDouble("CHARGE_AMOUNT"));
            master.setTax(r.getString("TAX"));
            master.setTaxAmount(
                    r.getDouble("TAX_AMOUNT"));
            master.setGrandTotal(
                    r.getDouble("GRAND_TOTAL"));
            
            master.setPaid(r.getDouble("PAID"));
            master.setBalance(r.getDouble("BALANCE"));
            master.setJobDate(r.getLong("JOB_DATE"));
            master.setPreviewDate(
                    r.getLong("PREVIEW_DATE"));
            master.setDeliveryDate(
                    r.getLong("DELIVERY_DATE"));
            
            master.setDeliveryMode(
                    r.getString("DELIVERY_MODE"));
            master.setDeliveryAddress(
                    r.getString("DELIVERY_ADDRESS"));
            master.setDeliverTo(r.getString("DELIVER_TO"));
            master.setDeliveryContact(
                    r.getString("DELIVERY_CONTACT"));
            master.setJobBy(r.getString("JOB_BY"));
            master.setJobWith(r.getString("JOB_WITH"));
            master.setCreateBy(r.getString("CREATE_BY"));
            master.setCreateOn(r.getLong("CREATE_ON"));
            master.setModifyBy(r.getString("MODIFY_BY"));
            master.setModifyOn(r.getLong("MODIFY_ON"));
            master.setIsActive(r.getString("IS_ACTIVE"));
            
            list.add(master);
        }
        return list;
    }
    
    
    
    
    
    
    
    
    
    
    
    
}
