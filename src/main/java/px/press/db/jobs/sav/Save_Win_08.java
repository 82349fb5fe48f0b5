/*
 * Writes WIN_08 rows from a wrapped WinModel_08 in the same way as the WIN_07 writer. Insert and
 * update go through getCols, update drops the creation audit columns and matches on ID, and delete
 * only sets IS_ACTIVE to N with fresh modify values. Unlike that writer, it does not extend its
 * model class.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_08;
import px.press.db.schema.tables.press.T__Win_08;

public class Save_Win_08 implements T__Win_08 {

    /**
     * Only value source for getCols, so insert and update need it non-null; delete does not.
     */
    WinModel_08 wins;

    public Save_Win_08() {
    }

    public Save_Win_08(WinModel_08 wins) {
        this.wins = wins;
    }

    public long insert() {
        Map[] cols = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_08", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    /**
     * Removing CREATE_BY and CREATE_ON keeps the creation audit intact. IS_ACTIVE stays Y from
     * getCols, so an update also writes Y for that row.
     */
    public int update() {
        Map[] cols = getCols();
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        cols[0].put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols[0].put("MODIFY_ON", +System.currentTimeMillis());
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_08", cols[0], cols[1]);
        return updater.executeRow();
    }

    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "N");
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_08", cols, parm);
        return updater.executeRow();
    }

    /**
     * This table's column set adds SIZE_ID2, SIZE_NAME2 and HAS_COVER and has no paper, colour or
     * per-forma columns. Index 0 is the column map and index 1 holds only ID for matching.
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
        cols.put("SIZE_ID2", wins.getSizeId2());
        cols.put("SIZE_NAME2", wins.getSizeName2());
        cols.put("UNIT_NAME", wins.getUnitName());

        cols.put("QNTY", wins.getQnty());
        cols.put("PAGE", wins.getPage());
        cols.put("PAGE_GROUP", wins.getPageGroup());
        cols.put("FORMA", wins.getForma());

        cols.put("MAKE_READY_VALUE", wins.getMakeReadyValue());
        cols.put("MAKE_READY_PRICE", wins.getMakeReadyPrice());
        cols.put("UNIT_VALUE", wins.getUnitValue());
        cols.put("PRICE", wins.getPrice());
        cols.put("ADJUSTMENT", wins.getAdjustment());

        cols.put("AMOUNT", wins.getAmount());
        cols.put("NOTE", wins.getNote());
        cols.put("HAS_COVER", wins.getHasCover());

        cols.put("CREATE_BY", "" + Application.PEASX_USER_ID);
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "Y");
        // ID goes only into the match map, so insert never writes it.
        parm.put("ID", wins.getId());
        return new Map[]{cols, parm};
    }
}
