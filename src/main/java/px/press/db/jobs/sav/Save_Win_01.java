/*
 * Saves one WinModel_01 as a row of table WIN_01 through DbUpdater, with a new DbUpdater for each
 * call. getCols turns the wrapped model into a map of column values and a one-entry ID map. insert
 * passes only the column map and returns what executeAndGetId gives back; update passes both maps
 * and returns executeRow's result. delete builds its own maps from its id argument and never reads
 * the model.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_01;
import px.press.db.schema.tables.press.T__Win_01;

public class Save_Win_01 implements T__Win_01 {

    /**
     * Stays null after the no-argument constructor, so only delete can run on such an instance;
     * insert and update go through getCols, which dereferences it.
     */
    WinModel_01 win;

    public Save_Win_01() {
    }

    public Save_Win_01(WinModel_01 win) {
        this.win = win;
    }

    public long insert() {
        Map cols[] = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_01", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    public int update() {
        Map cols[] = getCols();
        // getCols always stamps CREATE_BY and CREATE_ON, so removing them keeps an existing row's
        // creation audit. MODIFY_BY, MODIFY_ON and IS_ACTIVE="Y" stay in the map, so updating a
        // soft-deleted row also makes it active again.
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_01", cols[0], cols[1]);
        return updater.executeRow();
    }

    // Soft delete: the row is only marked inactive
    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("IS_ACTIVE", "N");
        // For delete(42) the maps are cols {IS_ACTIVE: "N"} and parm {ID: 42}, with the long boxed
        // to Long; MODIFY_BY and MODIFY_ON are left as they were.
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_01", cols, parm);
        return updater.executeRow();
    }

    /**
     * Index 0 holds the column values and index 1 holds only ID. ID never goes into index 0, so
     * insert does not write the model's own id.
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
        cols.put("SIZE_ID", win.getSizeId());
        cols.put("SIZE_NAME", win.getSizeName());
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
        // The user id becomes a String by concatenation. CREATE_ON and MODIFY_ON come from two
        // separate clock reads, so they can differ by a millisecond.
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "Y");


        parm.put("ID", win.getId());

        return new Map[]{cols, parm};
    }
}
