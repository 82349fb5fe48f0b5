/*
 * Writes PAPER_SETUP rows from a Paper. getPaperMaps supplies a column map and an ID key map,
 * which insert and update share. delete hides a paper by setting IS_ACTIVE to N rather than
 * removing it.
 */
package px.press.db.conf.paper;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.Paper;

public class PaperSave {

    public boolean insert(Paper ppr) {
        Map[] cols = getPaperMaps(ppr);
        DbUpdater upd = new DbUpdater();
        // Insert passes just the column map; the ID key map is used only by update.
        upd.setQuery("PAPER_SETUP", cols[0]);
        int rows = upd.executeRow();
        return rows > 0;
    }

    public boolean update(Paper ppr) {
        Map[] cols = getPaperMaps(ppr);
        DbUpdater upd = new DbUpdater();
        // All thirteen columns are rewritten from the Paper on each update, so any field the
        // caller left unset is written as it stands.
        upd.setQuery("PAPER_SETUP", cols[0], cols[1]);
        int rows = upd.executeRow();
        return rows > 0;
    }

    public boolean delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("IS_ACTIVE", "N");
        parm.put("ID", id);
        DbUpdater upd = new DbUpdater();
        upd.setQuery("PAPER_SETUP", cols, parm);
        int rows = upd.executeRow();
        return rows > 0;
    }

    private Map[] getPaperMaps(Paper paper) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        cols.put("COMPANY", paper.getCompany());
        cols.put("QUALITY", paper.getQuality());
        cols.put("WIDTH", paper.getWidth());
        cols.put("HEIGHT", paper.getHeight());
        cols.put("GSM", paper.getGsm());
        cols.put("WEIGHT", paper.getWeight());
        cols.put("PAPER_NAME", paper.getPaperName());
        cols.put("DISPLAY_NAME", paper.getDisplayName());
        cols.put("SHEET", paper.getSheet());
        cols.put("KG_PRICE", paper.getKgPrice());
        cols.put("SHEET_PRICE", paper.getSheetPrice());
        cols.put("REAM_PRICE", paper.getReamPrice());
        cols.put("IS_ACTIVE", paper.getIsActive());
        parm.put("ID", paper.getId());
        return new Map[]{cols, parm};
    }

}
