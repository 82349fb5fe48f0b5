/*
 * Reads process groups from the database. The two list methods open a fresh Kanexon connection,
 * query VIEW_MIN_PROCESS_GROUP and map the rows through AddToList. getBy_Id reads one row of
 * VIEW_PROCESS_GROUP through DbLoader. The connection, statement and result set are fields that
 * every call reassigns, so calls made on one instance share them. An SQL error is printed rather
 * than thrown.
 */
package lornefen.process_group;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import px.press.db.models.ProcessGroup;

public class ProcessGroupLoader {
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
    String MIN_VIEW = "VIEW_MIN_PROCESS_GROUP";
    String VIEW = "VIEW_PROCESS_GROUP";
    String TABLE = "PROCESS_GROUP";
    DbLoader loader;
    ArrayList<ProcessGroup> list = new ArrayList<>();
    ProcessGroup group = new ProcessGroup();

    public ArrayList<ProcessGroup> getMinList(){
        // This local list shadows the field. AddToList fills it in place, so rows read before an
        // SQLException are still returned.
        ArrayList<ProcessGroup> list = new ArrayList<>();
        String query = "SELECT * FROM " + MIN_VIEW + "  ORDER BY PARENT_GROUP ASC ";


        conn = new Kanexon().db();

        try {
            stmtt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmtt.executeQuery(query);
            list = AddToList(list, rs);
        } catch (SQLException ex) {
            System.out.println(ex.toString());
        } finally {
            try {
                if (stmtt != null) {
                    stmtt.close();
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
        return list;
    }

    public ArrayList<ProcessGroup> searchMinList(String str){
        ArrayList<ProcessGroup> list = new ArrayList<>();
        String query = "SELECT * FROM "+ MIN_VIEW +" WHERE GROUP_NAME LIKE ? ORDER BY GROUP_NAME ASC";

        conn = new Kanexon().db();

        try {
            stmt = conn.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Wrapping the text in % matches it anywhere in GROUP_NAME. A null str becomes the
            // literal text null through string concatenation.
            stmt.setString(1, "%" + str + "%");
            rs = stmt.executeQuery();
            list =  AddToList(list, rs);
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
        return list;
    }

    /**
     * Appends one ProcessGroup for each remaining row and returns the same list it was given. The
     * query must select the ID, GROUP_NAME, PARENT_GROUP, UNIT and IS_PRIMARY columns, because
     * they are read by name.
     */
    private ArrayList<ProcessGroup> AddToList(ArrayList<ProcessGroup> list, ResultSet result) throws SQLException {
        while (result.next()) {
            ProcessGroup pg = new ProcessGroup();
            pg.setId(result.getLong("ID"));
            pg.setGroupName(result.getString("GROUP_NAME"));
            pg.setParentName(result.getString("PARENT_GROUP"));
            pg.setUnit(result.getString("UNIT"));
            pg.setIsPrimary(result.getString("IS_PRIMARY"));

            list.add(pg);
        }
        return list;
    }

    /**
     * The result lands in the group field. If the callback never assigns it, the method returns
     * the group left by an earlier call, or the empty ProcessGroup the field starts with.
     */
    public ProcessGroup getBy_Id(long id){
        String query = "SELECT * FROM "+ VIEW +" WHERE ID = "+ id +" ";

        loader = new DbLoader().setQuery(query);

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ProcessGroup> res = new Result(ProcessGroup.class, rs).build();
                group = res.getModel();
            }
        });

        return group;
    }
}
