/*
 * Reads process pricing rows from VIEW_PROCESS_PRICING into ProcessPricing models in two styles.
 * In the fluent style, all, search, byGroup or byId stores a configured DbLoader in the loader
 * field, and get or getList then runs it, so one of those selectors must be called first. Every
 * other method opens its own connection from Kanexon, runs one statement and maps the rows with
 * setModel, AddToList or ProcessPricing_DataSetter. It then closes the handles in finally.
 * SQLExceptions are printed and not rethrown, so on error the caller receives an empty list, a
 * blank model or 0.
 */
package px.press.db.conf.process;

import app.db.query.DbLoader;
import app.db.query.Result;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import lornefen.process_group.ProcessPricing_DataSetter;

import px.press.db.models.ProcessPricing;

public class ProcessPricing_Loader {

    /**
     * These handles are instance fields rather than locals, so each method reassigns them and its
     * finally block closes whatever it last opened.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    String TABLE_NAME = "PROCESS_PRICING";
    String VIEW_NAME = "VIEW_PROCESS_PRICING";

    DbLoader loader;
    /**
     * The lambdas in get and getList cannot assign local variables, so they write their results
     * into these fields. If the callback never assigns, the empty list or blank model created here
     * is returned.
     */
    ArrayList<ProcessPricing> list = new ArrayList<>();
    ProcessPricing pricing = new ProcessPricing();

    public ProcessPricing_Loader() {
    }
    
    /**
     * Each selector replaces any earlier loader and returns this, so a call reads like new
     * ProcessPricing_Loader().byId(5).get().
     */
    public ProcessPricing_Loader all() {
        loader = new DbLoader().setQuery(Q_Pricing.SELECT);
        return this;
    }
    
    public ProcessPricing_Loader search(String name) {
        // The name is wrapped in wildcards for a substring match: "lam" binds as "%lam%". A null
        // name becomes "%null%" through string concatenation.
        loader = new DbLoader().setQuery(Q_Pricing.SELECT_SEARCH).bindParam(1, "%" + name + "%");
        return this;
    }
    
    public ProcessPricing_Loader byGroup(long groupId) {
        loader = new DbLoader().setQuery(Q_Pricing.SELECT_BY_GROUP).bindParam(1, groupId);
        return this;
    }

    public ProcessPricing_Loader byId(long Id) {
        loader = new DbLoader().setQuery(Q_Pricing.SELECT_BY_ID).bindParam(1, Id);
        return this;
    }
    
    /**
     * Runs the stored query and keeps the single model that Result.getModel produces from the
     * rows.
     */
    public ProcessPricing get() {
        loader.load((rs) -> {
            Result<ProcessPricing> result = new Result(ProcessPricing.class, rs).build();
            pricing = result.getModel();
        });
        return pricing;
    }

    /**
     * This is the same as get, except that it keeps every row as a list through Result.getList.
     */
    public ArrayList<ProcessPricing> getList() {
        loader.load((rs) -> {
            Result<ProcessPricing> result = new Result(ProcessPricing.class, rs).build();
            list = result.getList();
        });
        return list;
    }

    
    /**
     * Reads the whole view with no filter and maps each row with the private AddToList.
     */
    public ArrayList<ProcessPricing> loadAllProcess() {
        ArrayList<ProcessPricing> list = new ArrayList<>();
        
        String query = "SELECT * FROM " + VIEW_NAME + "";
        conn = new Kanexon().db();
        
        try {
            stmtt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmtt.executeQuery(query);
            list = AddToList(list, rs);
        } catch (SQLException ex) {
            System.out.println(ex.toString());
        } finally {
            // The statement is closed before the result set, and the connection last. Any
            // SQLException during closing is discarded.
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
            } catch (SQLException ex1) {
            }
        }
        
        return list;
    }
        
    /**
     * Applies the same substring filter as search, for example "fold" binds as "%fold%", but runs
     * it directly over JDBC. Row mapping is delegated to ProcessPricing_DataSetter instead of the
     * private AddToList.
     */
    public ArrayList<ProcessPricing> getSearchResult(String name) {
        ArrayList<ProcessPricing> list = new ArrayList<>();
        
        String query = "SELECT * FROM " + VIEW_NAME + " WHERE PROCESS_NAME LIKE ? ";
        
        conn = new Kanexon().db();
        
        try {
            stmt = conn.prepareStatement(query);
            stmt.setString(1, "%" + name + "%");
            
            rs = stmt.executeQuery();
            list = new ProcessPricing_DataSetter().AddToList(list, rs);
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
            } catch (SQLException ex1) {
            }
        }
        
        return list;
    }

    /**
     * Returns every pricing row whose P_ID equals pId, mapped by ProcessPricing_DataSetter. The
     * list is empty when none match or the query fails.
     */
    public ArrayList<ProcessPricing> getProcessList(long pId) {
        ArrayList<ProcessPricing> list = new ArrayList<>();
        
        String query = "SELECT * FROM " + VIEW_NAME + " WHERE P_ID = ? ";
        
        conn = new Kanexon().db();
        
        try {
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, pId);
            
            rs = stmt.executeQuery();
            list = new ProcessPricing_DataSetter().AddToList(list, rs);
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
            } catch (SQLException ex1) {
            }
        }
        
        return list;
        
    }
    
    /**
     * Lists the distinct sizes under one parent P_ID. Each model carries only SIZE_ID and
     * SIZE_NAME, and its other fields keep the defaults of a new ProcessPricing. The numeric id is
     * written into the SQL text rather than bound.
     */
    public ArrayList<ProcessPricing> loadSizesByParentId(long P_Id) {
        ArrayList<ProcessPricing> list = new ArrayList<>();
        
        String query = "SELECT DISTINCT SIZE_ID, SIZE_NAME FROM " + VIEW_NAME + " WHERE P_ID = " + P_Id + " ";
        conn = new Kanexon().db();
        
        try {
            stmtt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmtt.executeQuery(query);
            
            while (rs.next()) {
                ProcessPricing pc = new ProcessPricing();
                pc.setSizeId(rs.getLong("SIZE_ID"));
                pc.setSizeName(rs.getString("SIZE_NAME"));
                list.add(pc);
            }
            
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
            } catch (SQLException ex1) {
            }
        }
        
        return list;
    }
    
    /**
     * Looks up the pricing ID for a size and an exact process name. It returns 0 when no row
     * matches or the query fails, and the first row when several match.
     */
    public long getIdBySize(long sizeId, String ProcessName) {
        long id = 0;
        
        String query = "SELECT ID FROM " + VIEW_NAME + " WHERE SIZE_ID = ? AND PROCESS_NAME = ? ";
        conn = new Kanexon().db();
        
        try {
            stmt = conn.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt.setLong(1, sizeId);
            stmt.setString(2, ProcessName);
            rs = stmt.executeQuery();
            
            if (rs.next()) {
                id = rs.getLong("ID");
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
            } catch (SQLException ex1) {
            }
        }
        
        return id;
    }

    /**
     * Filters by ID the same way as getProcessPricing but returns a list. It holds at most as many
     * entries as the view has rows with that ID, and none when the ID is missing.
     */
    public ArrayList<ProcessPricing> loadProcessPricing(long id) {
        ArrayList<ProcessPricing> list = new ArrayList<>();
        
        String query = "SELECT * FROM " + VIEW_NAME + " WHERE ID = " + id + " ";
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
            } catch (SQLException ex) {
            }
        }
        
        return list;
    }

    /**
     * If no row has this ID, the blank model created here is returned unchanged, so callers cannot
     * tell "not found" from an error without checking its fields.
     */
    public ProcessPricing getProcessPricing(long id) {
        ProcessPricing pricing = new ProcessPricing();
        
        String query = "SELECT * FROM " + VIEW_NAME + " WHERE ID = " + id + " ";
        conn = new Kanexon().db();
        
        try {
            stmtt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmtt.executeQuery(query);
            pricing = setModel(pricing, rs);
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
            } catch (SQLException ex) {
            }
        }
        
        return pricing;
    }
    
    /**
     * Fills pg from the first row only and ignores any further rows. With no rows, pg is returned
     * as passed in.
     */
    private ProcessPricing setModel(ProcessPricing pg, ResultSet result) throws SQLException {
        if (result.next()) {
            pg.setId(result.getLong("ID"));
            pg.setP_id(result.getLong("P_ID"));
            pg.setGroupName(result.getString("GROUP_NAME"));
            pg.setUnit(result.getString("UNIT"));
            // WIN, MAKE_READY_VALUE and UNIT_VALUE are read as int, and the three price pairs as
            // double.
            pg.setWin(result.getInt("WIN"));
            pg.setProcessName(result.getString("PROCESS_NAME"));
            pg.setDisplayName(result.getString("DISPLAY_NAME"));
            pg.setSizeId(result.getLong("SIZE_ID"));
            pg.setSizeName(result.getString("SIZE_NAME"));
            pg.setMakeReadyValue(result.getInt("MAKE_READY_VALUE"));
            pg.setMakeReadyPrice(result.getDouble("MAKE_READY_PRICE"));
            pg.setMakeReadyMinPrice(result.getDouble("MAKE_READY_MINIMUM_PRICE"));
            pg.setUnitValue(result.getInt("UNIT_VALUE"));
            pg.setPrice(result.getDouble("PRICE"));
            pg.setMinPrice(result.getDouble("MINIMUM_PRICE"));
        }
        return pg;
    }
    
    /**
     * Appends one new model per remaining row to the list it is given and returns that same list,
     * so rows are added after any existing entries.
     */
    private ArrayList<ProcessPricing> AddToList(ArrayList<ProcessPricing> list, ResultSet result) throws SQLException {
        while (result.next()) {
            ProcessPricing pg = new ProcessPricing();
            pg.setId(result.getLong("ID"));
            pg.setP_id(result.getLong("P_ID"));
            pg.setGroupName(result.getString("GROUP_NAME"));
            pg.setUnit(result.getString("UNIT"));
            pg.setWin(result.getInt("WIN"));
            pg.setProcessName(result.getString("PROCESS_NAME"));
            pg.setDisplayName(result.getString("DISPLAY_NAME"));
            pg.setSizeId(result.getLong("SIZE_ID"));
            pg.setSizeName(result.getString("SIZE_NAME"));
            pg.setMakeReadyValue(result.getInt("MAKE_READY_VALUE"));
            pg.setMakeReadyPrice(result.getDouble("MAKE_READY_PRICE"));
            pg.setMakeReadyMinPrice(result.getDouble("MAKE_READY_MINIMUM_PRICE"));
            pg.setUnitValue(result.getInt("UNIT_VALUE"));
            pg.setPrice(result.getDouble("PRICE"));
            pg.setMinPrice(result.getDouble("MINIMUM_PRICE"));
            list.add(pg);
        }
        
        return list;
    }

}
