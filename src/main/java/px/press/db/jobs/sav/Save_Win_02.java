/*
 * Saves one WinModel_02 as a row of table WIN_02. getCols copies the model into a column map and
 * pairs it with a map holding only its ID. insert sends just the columns and returns
 * executeAndGetId's value; update sends columns and ID and returns executeRow's result. delete
 * needs only an id, so it also works after the no-argument constructor.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_02;
import px.press.db.schema.tables.press.T__Win_02;

public class Save_Win_02 implements T__Win_02 {

    /**
     * Must be set through the one-argument constructor before insert or update, since getCols
     * reads every value from it.
     */
    WinModel_02 win;

    public Save_Win_02() {
    }

    public Save_Win_02(WinModel_02 win) {
        this.win = win;
    }

    public long insert() {
        Map cols[] = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_02", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    public int update() {
        Map cols[] = getCols();
        // The creation stamps from getCols are dropped so an update never rewrites who created the
        // row or when. IS_ACTIVE is still sent as "Y", so an update reactivates a soft-deleted
        // row.
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_02", cols[0], cols[1]);
        return updater.executeRow();
    }

    // Soft delete: the row is only marked inactive
    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("IS_ACTIVE", "N");
        // The id parameter, not the model, picks the row, and only IS_ACTIVE is written; the
        // modify stamps are not refreshed here.
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_02", cols, parm);
        return updater.executeRow();
    }

    /**
     * A new pair of HashMaps is built on each call, so update can remove keys from the result
     * without affecting later calls.
     */
    public Map[] getCols() {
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
        cols.put("QNTY", win.getQnty());
        cols.put("SET_QNTY", win.getSetQnty());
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


        // ID goes only into the second map; insert ignores that map and leaves the key to the
        // database.
        parm.put("ID", win.getId());

        return new Map[]{cols, parm};
    }
}
