/*
 * Writes ProcessGroup records to the PROCESS_GROUP table. Insert and Update build their SQL with
 * DbQuery from a column map; Update also passes an ID map to select the row. DbUpdater runs the
 * statement and reports through a callback into the shared success field. Delete only marks the
 * group inactive.
 */
package lornefen.press.conf.process;

import app.db.query.DbQuery;
import app.db.query.DbUpdater;
import app.db.query.OnUpdate;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.ProcessGroup;

public class ProcessGroups_Save {
    public boolean Insert(ProcessGroup g) {
        // Only the column map is passed, so the row's ID is not part of the insert.
        DbQuery query = new DbQuery("PROCESS_GROUP").build(getColumns(g));
        DbUpdater updater = new DbUpdater().setQuery(query.getQuery())
                            .bindParam(query.getColumnValues());
        updater.execute((OnUpdate.OnExecuteOK) ok -> success = ok);
        
        return success;
    }
    
    
    public boolean Update(ProcessGroup g) {
        DbQuery query = new DbQuery("PROCESS_GROUP").build(getColumns(g), getParam(g));
        DbUpdater updater = new DbUpdater().setQuery(query.getQuery())
                            .bindParam(query.getColumnValues())
                            .bindParam(query.getParamValues());
        updater.execute((OnUpdate.OnExecuteOK) ok -> success = ok);
        
        return success;
    }
    
    
    public boolean Delete(long id) {
        // This is a soft delete: the row stays, and IS_ACTIVE becomes "N".
        String query = "UPDATE PROCESS_GROUP SET  IS_ACTIVE= ? WHERE ID = ?";
        DbUpdater updater = new DbUpdater().setQuery(query)
                            .bindParam("N")
                            .bindParam(id);
        updater.execute((OnUpdate.OnExecuteOK) ok -> success = ok);
        return success;
    }
    
    
    /**
     * These eleven columns, including P_ID, are written on both insert and update.
     */
    private Map getColumns(ProcessGroup g) {
        Map cols = new HashMap();
        cols.put("P_ID", g.getP_id());
        cols.put("GROUP_NAME", g.getGroupName());
        cols.put("UNIT", g.getUnit());
        cols.put("DIFF_SIZE", g.getDiffSize());
        cols.put("QNTY_POLICY", g.getQntyPolicy());
        cols.put("SIZE_POLICY", g.getSizePolicy());
        cols.put("TRACK_STATUS", g.getTrackStatus());
        cols.put("TRACK_INVENTORY", g.getTrackInventory());
        cols.put("WIN", g.getWin());
        cols.put("IS_PRIMARY", g.getIsPrimary());
        cols.put("IS_ACTIVE", g.getIsActive());
        
        return cols;
    }
    
    
    /**
     * This holds only the ID, the key for matching the row in Update.
     */
    private Map getParam(ProcessGroup g) {
        Map cols = new HashMap();
        cols.put("ID", g.getId());        
        return cols;
    }
    
    
    
    /**
     * Shared by all three methods and never reset, so each one returns the value stored by the
     * latest execute callback.
     */
    boolean success = false;
}
