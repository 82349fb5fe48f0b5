/*
 * Saves one WinModel_05 as a row of table WIN_05. getCols flattens the model into a column map and
 * an ID-only map on each call. insert sends just the columns and returns the value from
 * executeAndGetId; update sends both maps and returns executeRow's result after swapping the
 * creation stamps for fresh modify stamps. delete needs only an id and marks the row inactive
 * along with the current user and time.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_05;
import px.press.db.schema.tables.press.T__Win_05;

public class Save_Win_05 implements T__Win_05 {

    /**
     * Required by insert and update; after the no-argument constructor it is null and only delete
     * can be used.
     */
    WinModel_05 win;

    public Save_Win_05() {
    }

    public Save_Win_05(WinModel_05 win) {
        this.win = win;
    }

    public long insert() {
        Map cols[] = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_05", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    public int update() {
        Map cols[] = getCols();
        // The creation stamps are dropped so an update keeps the row's original creator and time.
        // The modify pair is written again with a new clock read, replacing what getCols set.
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        cols[0].put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols[0].put("MODIFY_ON", System.currentTimeMillis());
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_05", cols[0], cols[1]);
        // IS_ACTIVE is sent as "Y" through getCols, so an update reactivates a row that delete had
        // marked "N".
        return updater.executeRow();
    }

    // Soft delete: the row is only marked inactive
    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        // For delete(3) the column map holds MODIFY_BY, MODIFY_ON and IS_ACTIVE "N" and parm holds
        // {ID: 3}; no other column changes.
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "N");
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_05", cols, parm);
        return updater.executeRow();
    }

    /**
     * Returns new maps on each call, with column values at index 0 and only the row ID at index 1.
     * Insert never sends ID, so the model's id does not reach a new row.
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
        cols.put("SIZE_ID", win.getSizeId());
        cols.put("SIZE_NAME", win.getSizeName());
        // The COLOUR column is filled from getColor; the key spelling differs from the getter
        // name.
        cols.put("COLOUR", win.getColor());
        cols.put("PAGE", win.getPage());
        cols.put("PAGE_GROUP", win.getPageGroup());
        cols.put("BOTH_SIDE", win.getBothSide());
        cols.put("UNIT_NAME", win.getUnitName());
        cols.put("QNTY", win.getQnty());
        cols.put("MAKE_READY_VALUE", win.getMakeReadyValue());
        cols.put("MAKE_READY_PRICE", win.getMakeReadyPrice());
        cols.put("UNIT_VALUE", win.getUnitValue());
        cols.put("PRICE", win.getPrice());
        cols.put("ADJUSTMENT", win.getAdjustment());
        cols.put("AMOUNT", win.getAmount());
        cols.put("NOTE", win.getNote());
        // The user id is stored as text through concatenation, and each timestamp comes from its
        // own currentTimeMillis read.
        cols.put("CREATE_BY", Application.PEASX_USER_ID + "");
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "Y");

        parm.put("ID", win.getId());

        return new Map[]{cols, parm};
    }
}
