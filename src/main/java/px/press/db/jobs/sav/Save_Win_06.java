/*
 * Saves one WinModel_06 as a row of table WIN_06, with paper, sheet and wastage columns alongside
 * the process data. getCols maps the model to column values and an ID-only map. insert passes only
 * the column values and returns executeAndGetId's value; update also passes the ID map and returns
 * executeRow's result. delete needs only an id and stamps the modifier as it marks the row
 * inactive.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_06;
import px.press.db.schema.tables.press.T__Win_06;

public class Save_Win_06 implements T__Win_06 {

    /**
     * Null after the no-argument constructor, in which case only delete can run without
     * dereferencing it.
     */
    WinModel_06 win;

    public Save_Win_06() {
    }

    public Save_Win_06(WinModel_06 win) {
        this.win = win;
    }

    public long insert() {
        Map cols[] = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_06", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    public int update() {
        Map cols[] = getCols();
        // The creation stamps are removed so an update keeps the original creator and time. The
        // modify stamps are then set again with a fresh clock read, overwriting getCols' values.
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        cols[0].put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols[0].put("MODIFY_ON", System.currentTimeMillis());
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_06", cols[0], cols[1]);
        // getCols always includes IS_ACTIVE="Y", so updating a soft-deleted row makes it active
        // again.
        return updater.executeRow();
    }

    // Soft delete: the row is only marked inactive
    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        // For delete(9) the maps are {MODIFY_BY, MODIFY_ON, IS_ACTIVE: "N"} and {ID: 9}; the
        // wrapped model is ignored.
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "N");
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_06", cols, parm);
        return updater.executeRow();
    }

    /**
     * Private; it builds new maps on each call so update can remove keys safely. ID goes only into
     * the second map, so insert never writes it.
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
        cols.put("PAPER_ID", win.getPaperId());
        cols.put("PAPER_NAME", win.getPaperName());
        cols.put("PRICE_IN_KG", win.getPriceInKg());
        cols.put("PRICE_IN_SHEET", win.getPriceInSheet());
        cols.put("JOB_QNTY", win.getJobQnty());
        // Column keys here do not always match the getters: PAGE is filled from getJobPage and
        // SET_QNTY from getSet.
        cols.put("PAGE", win.getJobPage());
        cols.put("PAGE_GROUP", win.getPageGroup());
        cols.put("SET_QNTY", win.getSet());
        cols.put("WASTAGE", win.getWastage());
        cols.put("BOTH_SIDE", win.getBothSide());
        cols.put("BY_PARTY", win.getByParty());
        cols.put("SHEET", win.getSheet());
        cols.put("ADJUSTMENT", win.getAdjustment());
        cols.put("AMOUNT", win.getAmount());
        cols.put("NOTE", win.getNote());
        // The user id is converted to a String by concatenation, and CREATE_ON and MODIFY_ON are
        // separate clock reads that can differ slightly.
        cols.put("CREATE_BY", Application.PEASX_USER_ID + "");
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", Application.PEASX_USER_ID + "");
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "Y");


        parm.put("ID", win.getId());

        return new Map[]{cols, parm};
    }
}
