/*
 * Writes WIN_07 rows from a wrapped WinModel_07 through DbUpdater. Insert adds a row, update
 * rewrites the row whose ID matches the model, and delete marks a row inactive by ID. Insert and
 * update both take their maps from getCols, while delete builds its own maps and never reads the
 * model. Audit columns store Application.PEASX_USER_ID as a string and the time as epoch
 * milliseconds.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.WinModel_07;
import px.press.db.schema.tables.press.T__Win_07;

public class Save_Win_07 extends WinModel_07 implements T__Win_07 {

    /**
     * Every value getCols writes is read from this object, not from the inherited WinModel_07
     * state, so it must be non-null before insert or update.
     */
    WinModel_07 wins;

    public Save_Win_07() {
    }

    public Save_Win_07(WinModel_07 wins) {
        this.wins = wins;
    }

    /**
     * Only the column map is sent, and the ID match map from getCols is ignored here, so no ID
     * value is supplied. The result is whatever executeAndGetId reports for the new row.
     */
    public long insert() {
        Map[] cols = getCols();
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_07", cols[0], true);
        long autoId = updater.executeAndGetId();
        return autoId;
    }

    /**
     * Starts from the full column map, which includes IS_ACTIVE=Y, so an update also writes Y
     * there. Removing CREATE_BY and CREATE_ON leaves the stored creation audit as it was, and the
     * MODIFY pair is stamped again. cols[1] supplies the model's ID as the row to match.
     */
    public int update() {
        Map[] cols = getCols();
        cols[0].remove("CREATE_BY");
        cols[0].remove("CREATE_ON");
        cols[0].put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols[0].put("MODIFY_ON", +System.currentTimeMillis());
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_07", cols[0], cols[1]);
        return updater.executeRow();
    }

    /**
     * Soft delete: only MODIFY_BY, MODIFY_ON and IS_ACTIVE=N are written for the given ID. The
     * model field is not read, so this works after the no-argument constructor.
     */
    public int delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "N");
        parm.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("WIN_07", cols, parm);
        return updater.executeRow();
    }

    /**
     * Returns two maps: index 0 maps column names to model values plus the audit and IS_ACTIVE
     * columns, and index 1 holds only ID. Keys do not always follow getter names: PAPER_WASTAGE
     * comes from getPaperWestage and the WND_ columns from the getWd1 getters. Keys must match the
     * table, not the model.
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
        cols.put("PAPER_ID", wins.getPaperId());
        cols.put("PAPER_NAME", wins.getPaperName());
        cols.put("PAPER_BY_PARTY", wins.getPaperByParty());
        cols.put("PAPER_PRICE_IN_KG", wins.getPaperPriceInKg());
        cols.put("PAPER_PRICE_IN_SHEET", wins.getPaperPriceInSheet());
        cols.put("PAPER_SHEET_IN_REAM", wins.getPaperSheetInReam());
        cols.put("PRINT_BOTH_SIDE", wins.getPrintBothSide());
        cols.put("PAPER_REQ_FOR_PRINT", wins.getPaperReq4Print());
        cols.put("PAPER_WASTAGE", wins.getPaperWestage());
        cols.put("PAPER_REQ_TOTAL", wins.getPaperReqTotal());
        cols.put("PAPER_AMOUNT", wins.getPaperAmount());
        cols.put("PRINT_AMOUNT", wins.getPrintAmount());
        cols.put("TOTAL_AMOUNT", wins.getTotalAmount());

        cols.put("B2B_FORMA", wins.getB2bForma());
        cols.put("WT1_FORMA", wins.getWt1Forma());
        cols.put("WT2_FORMA", wins.getWt2Forma());
        cols.put("WT3_FORMA", wins.getWt3Forma());
        cols.put("WT4_FORMA", wins.getWt4Forma());
        cols.put("WND_FORMA", wins.getWd1Forma());

        cols.put("B2B_PAGE", wins.getB2bPage());
        cols.put("WT1_PAGE", wins.getWt1Page());
        cols.put("WT2_PAGE", wins.getWt2Page());
        cols.put("WT3_PAGE", wins.getWt3Page());
        cols.put("WT4_PAGE", wins.getWt4Page());
        cols.put("WND_PAGE", wins.getWd1Page());

        cols.put("B2B_SHEET", wins.getB2bSheet());
        cols.put("WT1_SHEET", wins.getWt1Sheet());
        cols.put("WT2_SHEET", wins.getWt2Sheet());
        cols.put("WT3_SHEET", wins.getWt3Sheet());
        cols.put("WT4_SHEET", wins.getWt4Sheet());
        cols.put("WND_SHEET", wins.getWd1Sheet());

        cols.put("B2B_IMPRESSION", wins.getB2bImpression());
        cols.put("WT1_IMPRESSION", wins.getWt1Impression());
        cols.put("WT2_IMPRESSION", wins.getWt2Impression());
        cols.put("WT3_IMPRESSION", wins.getWt3Impression());
        cols.put("WT4_IMPRESSION", wins.getWt4Impression());
        cols.put("WND_IMPRESSION", wins.getWd1Impression());

        cols.put("AMOUNT", wins.getAmount());
        cols.put("NOTE", wins.getNote());

        // CREATE and MODIFY get the same user, but currentTimeMillis is read twice, so the two
        // times can differ.
        cols.put("CREATE_BY", "" + Application.PEASX_USER_ID);
        cols.put("CREATE_ON", System.currentTimeMillis());
        cols.put("MODIFY_BY", "" + Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());
        cols.put("IS_ACTIVE", "Y");
        parm.put("ID", wins.getId());
        return new Map[]{cols, parm};
    }
}
