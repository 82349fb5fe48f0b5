/*
 * Counts the rows of VIEW_JOB_ITEMS that belong to one job description, opening a fresh connection
 * for the call and closing it before returning; a database error is printed and the count falls
 * back to 0.
 */
package lornefen.jobItem;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JobItem_Count {

    Connection conn            = null;
    DatabaseMetaData md        = null;
    ResultSet rs               = null;
    Statement stmtt            = null;
    PreparedStatement stmt     = null;


    /**
     * COUNT(*) always yields one row, so a description with no items returns 0 through the normal
     * path, not the error path.
     */
    public int getItemCount__ByJobDescription(long jobDescriptionId) {
        int total = 0;
        final String QUERY =
                "SELECT COUNT(*) AS TOTAL "
                + "FROM VIEW_JOB_ITEMS "
                + "WHERE JOB_DESCRIPTION_ID = ? ";
        try  {
            conn     = new Kanexon().db();
            stmt     = conn.prepareStatement(QUERY);
            stmt.setLong(1, jobDescriptionId);

            rs       = stmt.executeQuery();
            if( rs.next() ) {
                total = rs.getInt("TOTAL");
            }

        } catch (SQLException ex) {
            System.out.println("Error!! Cannot count total item by job description! " + ex.toString());
        } finally {
            try{
                stmt.close();
                conn.close();
            }catch(SQLException ex){}
        }

        return total;
    }



}
