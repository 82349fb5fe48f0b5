/*
 * Writes sizes to the SIZE table. Insert, update and soft delete each open their own Kanexon
 * connection, turn auto-commit off, run a one-row batch, commit, and report success as a boolean.
 * Any SQLException is printed and turns into false. sizeAlreadyExists checks whether a name is
 * present. The connection and statement fields are reassigned by every call, so calls on one
 * instance share them.
 */
package lornefen.size;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.press.db.models.Size;

public class SaveSize {
    String insert = " INSERT INTO SIZE ( P_ID,  SIZE_NAME ,  FORMAL_NAME,  WIDTH,  BREADTH,  UNIT,  IS_ACTIVE)"
            + " VALUES(?, ?, ?, ?, ?, ?, ?)";
    /**
     * IS_ACTIVE is not in this statement, so updating a size never reactivates one that was
     * soft-deleted.
     */
    String update = " UPDATE SIZE"
            + " SET  P_ID =  ? ,  SIZE_NAME =  ? ,  FORMAL_NAME =  ? ,  WIDTH =  ? ,  BREADTH =  ? ,  UNIT =  ? "
            + "  WHERE ID = ? ";
    // soft delete: marks the size inactive instead of removing the row
    String delete = " UPDATE SIZE SET  IS_ACTIVE =  ? WHERE ID = ? ";

    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    public boolean insertSize(Size size) {
        boolean ok = false;

        try {

            conn = new Kanexon().db();

            // With auto-commit off, the row becomes permanent only through the commit below. If
            // executeBatch throws, the commit is skipped and ok stays false.
            conn.setAutoCommit(false);

            stmt = conn.prepareStatement(insert);

            stmt.setLong(1, size.getP_id());
            stmt.setString(2, size.getSizeName());
            stmt.setString(3, size.getFormalName());
            stmt.setDouble(4, size.getWidth());
            stmt.setDouble(5, size.getBreadth());
            // UNIT is always stored as INCH, whatever unit the Size carries, and every new size
            // starts active with Y.
            stmt.setString(6, "INCH");
            stmt.setString(7, "Y");

            // A batch holding a single row. ok becomes true only after commit returns.
            stmt.addBatch();
            stmt.executeBatch();

            conn.commit();

            ok = true;
        } catch (SQLException ex) {
            System.out.println("Unknown Error!! Size cannot be saved!" + ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                conn.setAutoCommit(true);
            } catch (SQLException e) {
            }
        }

        return ok;
    }

    public boolean updateSize(Size size) {
        boolean ok = false;

        try {

            conn = new Kanexon().db();

            conn.setAutoCommit(false);

            stmt = conn.prepareStatement(update);


            stmt.setLong(1, size.getP_id());
            stmt.setString(2, size.getSizeName());
            stmt.setString(3, size.getFormalName());
            stmt.setDouble(4, size.getWidth());
            stmt.setDouble(5, size.getBreadth());
            // The unit is reset to INCH on every update.
            stmt.setString(6, "INCH");
            // The ID selects the row. An id that matches no row updates nothing, yet the method
            // still returns true, because the update count is never checked.
            stmt.setLong(7, size.getId());


            stmt.addBatch();
            stmt.executeBatch();

            conn.commit();

            ok = true;
        } catch (SQLException ex) {
            System.out.println("Unknown Error!! Size cannot be updated! " + ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                conn.setAutoCommit(true);
            } catch (SQLException e) {
            }
        }

        return ok;
    }

    public boolean DelSize(long id) {
        boolean ok = false;

        try {

            conn = new Kanexon().db();

            conn.setAutoCommit(false);

            stmt = conn.prepareStatement(delete);


            // N marks the size inactive. As with update, an id that matches no row still yields
            // true.
            stmt.setString(1, "N");
            stmt.setLong(2, id);

            stmt.addBatch();
            stmt.executeBatch();

            conn.commit();

            ok = true;
        } catch (SQLException ex) {
            System.out.println("Unknown Error!! Size cannot be deleted! " + ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                conn.setAutoCommit(true);
            } catch (SQLException e) {
            }
        }

        return ok;
    }

    /**
     * Matches SIZE_NAME exactly as the database compares strings. IS_ACTIVE is not filtered, so a
     * soft-deleted name is still reported as existing. A query error also returns false, which
     * looks the same as the name not being found.
     */
    public boolean sizeAlreadyExists(String SizeName) {
        String query = "SELECT ID FROM SIZE WHERE SIZE_NAME = ? ";

        boolean found = false;

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt.setString(1, SizeName);
            rs = stmt.executeQuery();

            if (rs.next()) {
                found = true;
            }

        } catch (SQLException ex) {
            System.out.println(ex.toString());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }

                if (rs != null) {
                    rs.close();
                }

                if (conn != null) {
                    conn.close();
                }

            } catch (SQLException e) {
            }
        }
        return found;
    }
}
