/*
 * Saves one WinModel_04 as a row of table WIN_04, and this table has WIDTH, HEIGHT and TOTAL_AREA
 * columns. getCols copies the model into a column map plus an ID-only map. insert uses the column
 * map and returns executeAndGetId's value; update uses both maps and returns executeRow's result.
 * delete works from an id alone and refreshes the modify stamps.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_04;
import px.press.db.schema.tables.press.T__Win_04;

public class Save_Win_04 implements T__Win_04 {

    /**
     * Left null by the no-argument constructor, which then supports only delete.
     */
    WinModel_04 win;

    public Save_Win_04() {
    }

    public Save_Win_04(WinModel_04 win) {
        this.win = win;
    }

    public long insert() {
        Map cols[] = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_04", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    public int update() {
        Map cols[] = getCols();
        // Keeping CREATE_BY and CREATE_ON out of the update preserves the original creator and
        // time. The modify pair is then set again with a fresh reading, overwriting getCols'
        // values.
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        cols[0].put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols[0].put("MODIFY_ON", System.currentTimeMillis());
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_04", cols[0], cols[1]);
        // Because getCols always adds IS_ACTIVE="Y", an update also brings a soft-deleted row back
        // to active.
        return updater.executeRow();
    }

    // Soft delete: the row is only marked inactive
    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "N");
        // For delete(15) this writes MODIFY_BY, MODIFY_ON and IS_ACTIVE "N", with parm {ID: 15};
        // the model is not consulted.
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_04", cols, parm);
        return updater.executeRow();
    }

    /**
     * Builds fresh maps on every call, so callers may remove keys without side effects. ID is kept
     * out of the column map, so insert never supplies its own id.
     */
    private Map[] getCols() {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("MASTER_ID", win.getMasterId());
        cols.put("JOB_DESCRIPTION_ID", win.getJobDescriptionId());
        cols.put("JOB_NO", win.getJobNo());
        cols.put("PROCESS_ID", win.getProcessId());
        cols.put("PROCESS_NAME", win.getProcessName());
        cols.put("PROCESS_GROUP_ID", win.getProcessGroupId());
        cols.put("PROCESS_GROUP_NAME", win.getProcessGroupName());
        cols.put("UNIT_NAME", win.getUnitName());
        cols.put("WIDTH", win.getWidth());
        cols.put("HEIGHT", win.getHeight());
        // TOTAL_AREA is taken as the model reports it; this class does not derive it from WIDTH
        // and HEIGHT.
        cols.put("TOTAL_AREA", win.getTotalArea());
        cols.put("QNTY", win.getQnty());
        cols.put("MAKE_READY_VALUE", win.getMakeReadyValue());
        cols.put("MAKE_READY_PRICE", win.getMakeReadyPrice());
        cols.put("UNIT_VALUE", win.getUnitValue());
        cols.put("PRICE", win.getPrice());
        cols.put("ADJUSTMENT", win.getAdjustment());
        cols.put("AMOUNT", win.getAmount());
        cols.put("NOTE", win.getNote());
        cols.put("CREATE_BY", Application.PEASX_USER_ID + "");
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "Y");
        parm.put("ID", win.getId());

        return new Map[]{cols, parm};
    }
}
