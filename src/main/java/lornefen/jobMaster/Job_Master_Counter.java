/*
 * Reports, for a JOB_DATE range over VIEW_JOB_MASTER, how many jobs fall inside it and the sum of
 * their GRAND_TOTAL. Both methods take the range as two long values bound in order to the lower
 * and upper placeholders, open their own connection, and release statement, connection and result
 * set in finally. Errors are printed and leave the default zero as the result.
 */
package lornefen.jobMaster;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Job_Master_Counter {

    Connection conn            = null;
    DatabaseMetaData md        = null;
    ResultSet rs               = null;
    Statement stmtt            = null;
    PreparedStatement stmt     = null;


    /**
     * Both bounds are inclusive: with dateFrom 100 and dateTo 200, jobs dated exactly 100 or 200
     * are counted. A range where dateFrom exceeds dateTo matches nothing and returns 0.
     */
    public int gettotalJobs(long dateFrom, long dateTo) {
        int total = 0;
        final String QUERY = 
                "SELECT COUNT(*) AS TOTAL "
                + "FROM VIEW_JOB_MASTER "
                + "WHERE JOB_DATE >= ? "
                + "AND JOB_DATE <= ?  ";
        try  {
            conn     = new Kanexon().db();
            stmt     = conn.prepareStatement(QUERY);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            if(rs.next()) {
                total = rs.getInt("TOTAL");
            }            
        } catch (SQLException ex) {
            System.out.println("Cannot load latest sales. " + ex.toString());
        } finally {
            try{
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                if (rs != null) {
                    rs.close();
                }
            }catch(SQLException ex){}
        }
        
        return total;
    }
    
    
    
    
    /**
     * SUM over an empty range is SQL NULL, which getDouble reads as 0.0, so an empty range and a
     * failed query both return 0.0.
     */
    public double gettotalAmount(long dateFrom, long dateTo) {
        double total = 0.0d;
        final String QUERY =
                "SELECT SUM(GRAND_TOTAL) "
                + " AS TOTAL "
                + " FROM VIEW_JOB_MASTER "
                + "WHERE JOB_DATE >= ? "
                + "AND JOB_DATE <= ?  ";
        try  {
            conn     = new Kanexon().db();
            stmt     = conn.prepareStatement(QUERY);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            if(rs.next()) {
                total = rs.getDouble("TOTAL");
            }            
        } catch (SQLException ex) {
            System.out.println("Cannot load latest sales. " + ex.toString());
        } finally {
            try{
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                if (rs != null) {
                    rs.close();
                }
            }catch(SQLException ex){}
        }

        return total;
    }


   
}
