/*
 * Saves one WinModel_03 as a row of table WIN_03. Although the class extends WinModel_03, getCols
 * reads every column from the wins field, not from inherited state. insert and update both start
 * from getCols: insert passes only the column map and returns executeAndGetId's value, while
 * update also passes the ID map. delete marks a row by id alone and records who changed it and
 * when.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_03;
import px.press.db.schema.tables.press.T__Win_03;

public class Save_Win_03 extends WinModel_03 implements T__Win_03 {

    /**
     * Null after the no-argument constructor; only delete works then, because getCols dereferences
     * this field.
     */
    WinModel_03 wins;

    public Save_Win_03() {
    }

    public Save_Win_03(WinModel_03 wins) {
        this.wins = wins;
    }

    public long insert() {
        Map cols[] = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_03", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    public int update() {
        Map cols[] = getCols();
        // The creation stamps are removed so they keep their insert-time values. MODIFY_BY and
        // MODIFY_ON are then put again, replacing the values getCols stored with a fresh user id
        // and a later clock read.
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        cols[0].put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols[0].put("MODIFY_ON", System.currentTimeMillis());
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_03", cols[0], cols[1]);
        // IS_ACTIVE="Y" from getCols is still in the map, so updating a soft-deleted row
        // reactivates it.
        return updater.executeRow();
    }

    // Soft delete: the row is only marked inactive
    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        // For delete(7) the maps are cols {MODIFY_BY, MODIFY_ON, IS_ACTIVE: "N"} and parm {ID: 7},
        // so the deletion carries the current user and time.
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "N");
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_03", cols, parm);
        return updater.executeRow();
    }

    /**
     * Private, so the column set can only be built from inside this class; each call returns new
     * maps, with column values at index 0 and only ID at index 1.
     */
    private Map[] getCols() {
        Map cols = new HashMap();
        Map parm = new HashMap();

        cols.put("MASTER_ID", wins.getMasterId());
        cols.put("JOB_DESCRIPTION_ID", wins.getJobDescriptionId());
        cols.put("JOB_NO", wins.getJobNo());
        cols.put("PROCESS_ID", wins.getProcessId());
        cols.put("PROCESS_NAME", wins.getProcessName());
        cols.put("PROCESS_GROUP_ID", wins.getProcessGroupId());
        cols.put("PROCESS_GROUP_NAME", wins.getProcessGroupName());
        cols.put("SIZE_ID", wins.getSizeId());
        cols.put("SIZE_NAME", wins.getSizeName());
        cols.put("UNIT_NAME", wins.getUnitName());
        cols.put("COLOUR_NAMES", wins.getColourNames());
        cols.put("QNTY", wins.getQnty());
        cols.put("PAGE", wins.getPage());
        cols.put("PAGE_GROUP", wins.getPageGroup());
        cols.put("FORMA", wins.getForma());
        cols.put("IMPRESSION", wins.getImpression());
        cols.put("MAKE_READY_VALUE", wins.getMakeReadyValue());
        cols.put("MAKE_READY_PRICE", wins.getMakeReadyPrice());
        cols.put("UNIT_VALUE", wins.getUnitValue());
        cols.put("PRICE", wins.getPrice());
        cols.put("ADJUSTMENT", wins.getAdjustment());
        cols.put("AMOUNT", wins.getAmount());
        cols.put("NOTE", wins.getNote());
        // The user id is turned into a String by concatenation; each timestamp is a separate
        // currentTimeMillis read.
        cols.put("CREATE_BY", Application.PEASX_USER_ID + "");
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "Y");

        parm.put("ID", wins.getId());

        return new Map[]{cols, parm};
    }
}
