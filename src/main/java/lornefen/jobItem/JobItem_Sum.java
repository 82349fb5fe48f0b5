/*
 * Totals the AMOUNT column of VIEW_JOB_ITEMS, either for one master id or for one job description
 * id, and returns a BigDecimal. Each method opens its own connection, binds the id to the single
 * placeholder, reads the one SUM row, and closes statement and connection in finally. The
 * connection, statement and result set live in instance fields that each call reassigns, so calls
 * on one instance should not overlap.
 */
package lornefen.jobItem;

import data.Kanexon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JobItem_Sum {

    Connection conn            = null;
    DatabaseMetaData md        = null;
    ResultSet rs               = null;
    Statement stmtt            = null;
    PreparedStatement stmt     = null;


    public BigDecimal getTotal__ByMaster(long masterId) {
        // Stays at zero when the query throws, so a failed load and an empty match give the same
        // result.
        BigDecimal total = new BigDecimal(0);

        final String QUERY =
                "SELECT SUM(AMOUNT) AS TOTAL "
                + "FROM VIEW_JOB_ITEMS "
                + "WHERE MASTER_ID = ? ";

        try  {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(QUERY);
            stmt.setLong(1, masterId);

            rs = stmt.executeQuery();
            if( rs.next() ) {
                // SUM over no rows gives SQL NULL, and getDouble reads NULL as 0.0, so an empty
                // match yields zero rather than null.
                // valueOf takes the double's shortest decimal form, so a stored 0.1 stays 0.1.
                total = BigDecimal.valueOf(rs.getDouble("TOTAL"));
            }

        } catch (SQLException ex) {
            System.out.println("Error!! Item total by job description cannot be loaded! " + ex.toString());
        } finally {
            try{
                stmt.close();
                conn.close();
            }catch(SQLException ex){}
        }

        return total;
    }






    /**
     * Same flow as getTotal__ByMaster, filtered on JOB_DESCRIPTION_ID instead, and it also prints
     * each total it reads; items of 10.5 and 4.5 print ITEM TOTAL: 15.0.
     */
    public BigDecimal getTotal__ByJobDescription(long jobDescriptionId) {
        BigDecimal total = new BigDecimal("0");

        final String QUERY =
                 "SELECT SUM(AMOUNT) AS TOTAL "
                + "FROM VIEW_JOB_ITEMS "
                + "WHERE JOB_DESCRIPTION_ID = ? ";

        try  {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(QUERY);
            stmt.setLong(1, jobDescriptionId);

            rs = stmt.executeQuery();
            if( rs.next() ) {
                total = BigDecimal.valueOf(rs.getDouble("TOTAL"));
                System.out.println(" ITEM TOTAL: " + total);
            }

        } catch (SQLException ex) {
            System.out.println("Error!! Item total by job description cannot be loaded! " + ex.toString());
        } finally {
            try{
                stmt.close();
                conn.close();
            }catch(SQLException ex){}
        }

        return total;
    }

























}
