/*
 * Saves JOB_ITEMS rows through DbUpdater. getMap copies a JobItems model into a column map,
 * stamping the current user and time into CREATE_BY, MODIFY_BY, CREATE_ON and MODIFY_ON, and puts
 * ID into a second map. insert writes the columns alone, and update writes them against the ID
 * map. updateJobNo and delete build their own maps. Every write other than insert stamps MODIFY_BY
 * and MODIFY_ON with the current user id and clock.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.JobItems;

public class Save_JobItems {

    public Save_JobItems() {
    }

    public long insert(JobItems item) {
        Map[] cols = getMap(item);
        DbUpdater updater = new DbUpdater();
        // Only cols[0] is used, so the model's ID is not written; the new row's id comes back from
        // executeAndGetId.
        updater.setQuery("JOB_ITEMS", cols[0], true);
        return updater.executeAndGetId();
    }

    /**
     * The map from getMap also carries CREATE_BY and CREATE_ON; they are dropped, so the row keeps
     * its creator and creation time.
     */
    public boolean update(JobItems item) {
        Map[] cols = getMap(item);
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        cols[0].put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols[0].put("MODIFY_ON", System.currentTimeMillis());
        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_ITEMS", cols[0], cols[1]);
        // A row count of 0 from executeRow gives false; any positive count gives true.
        int rows = updater.executeRow();
        return rows > 0 ? true : false;
    }
    
    /**
     * The condition map holds MASTER_ID, so every item of that job master takes the same job
     * number.
     */
    public boolean updateJobNo(String jobNo, long masterId) {
        Map cols = new HashMap();
        Map prms = new HashMap();
        
        cols.put("JOB_NO", jobNo);
        cols.put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());
        
        prms.put("MASTER_ID", masterId);
        
        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_ITEMS", cols, prms);
        int rows = updater.executeRow();
        return rows > 0 ? true : false;
    }

    /**
     * The row stays in the table: IS_ACTIVE becomes N, and the modifier and time are recorded.
     */
    public boolean delete(long id) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "N");

        prms.put("ID", id);

        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_ITEMS", cols, prms);
        int rows = updater.executeRow();
        return rows > 0 ? true : false;
    }

    /**
     * Returns two maps: index 0 holds the column values and index 1 holds the ID condition. Each
     * caller picks the maps it needs.
     */
    private Map[] getMap(JobItems item) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("MASTER_ID", item.getMasterId());
        cols.put("JOB_DESCRIPTION_ID", item.getJobDescriptionId());
        cols.put("WIN", item.getWin());
        cols.put("WIN_ID", item.getWinId());
        cols.put("JOB_NO", item.getJobNo());
        cols.put("DESCRIPTION", item.getDescription());
        cols.put("DESCRIPTION_OFFICE", item.getDescriptionOffice());
        cols.put("DESCRIPTION_PAPER", item.getDescriptionOfPaper());
        cols.put("DESCRIPTION_TECH_NOTE", item.getDescriptionTechNote());
        cols.put("OTHER_NOTE", item.getOtherNote());
        cols.put("QNTY", item.getQnty());
        cols.put("UNIT", item.getUnit());
        cols.put("MAKE_READY_PRICE", item.getMakeReadyPrice());
        cols.put("DISPLAY_PRICE", item.getDisplayPrice());
        cols.put("AMOUNT_1", item.getAmount1());
        cols.put("AMOUNT_2", item.getAmount2());
        cols.put("AMOUNT_3", item.getAmount3());
        cols.put("AMOUNT", item.getAmount());

        cols.put("B2B_FORMA", item.getB2bForma());
        cols.put("WT1_FORMA", item.getWt1Forma());
        cols.put("WT2_FORMA", item.getWt2Forma());
        cols.put("WT3_FORMA", item.getWt3Forma());
        cols.put("WT4_FORMA", item.getWt4Forma());
        cols.put("WND_FORMA", item.getWd1Forma());

        cols.put("B2B_PAGE", item.getB2bPage());
        cols.put("WT1_PAGE", item.getWt1Page());
        cols.put("WT2_PAGE", item.getWt2Page());
        cols.put("WT3_PAGE", item.getWt3Page());
        cols.put("WT4_PAGE", item.getWt4Page());
        cols.put("WND_PAGE", item.getWd1Page());

        cols.put("B2B_SHEET", item.getB2bSheet());
        cols.put("WT1_SHEET", item.getWt1Sheet());
        cols.put("WT2_SHEET", item.getWt2Sheet());
        cols.put("WT3_SHEET", item.getWt3Sheet());
        cols.put("WT4_SHEET", item.getWt4Sheet());
        cols.put("WND_SHEET", item.getWd1Sheet());

        cols.put("B2B_IMPRESSION", item.getB2bImpression());
        cols.put("WT1_IMPRESSION", item.getWt1Impression());
        cols.put("WT2_IMPRESSION", item.getWt2Impression());
        cols.put("WT3_IMPRESSION", item.getWt3Impression());
        cols.put("WT4_IMPRESSION", item.getWt4Impression());
        cols.put("WND_IMPRESSION", item.getWd1Impression());

        // String concatenation turns the user id into text, so an id of 7 is stored as "7".
        cols.put("CREATE_BY", "" + Application.PEASX_USER_ID);
        
        cols.put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        // CREATE_ON and MODIFY_ON come from two separate clock reads, so they can differ by a
        // millisecond.
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_ON", System.currentTimeMillis());

        // IS_ACTIVE is always set to Y here, so update reactivates an item that delete had marked
        // N.
        cols.put("IS_ACTIVE", "Y");

        prms.put("ID", item.getId());

        return new Map[]{cols, prms};
    }

}
