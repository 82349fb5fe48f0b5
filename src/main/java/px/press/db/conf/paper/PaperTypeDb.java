/*
 * Reads and writes PAPER_TYPES rows and publishes the active list through RxPapers, in the same
 * shape as PaperCompanies. getMap gives a column map and an ID key map, and insert adds a new
 * AutoIncrement id to the columns.
 */
package px.press.db.conf.paper;

import app.db.query.AutoIncrement;
import app.db.query.DbObject;
import app.db.query.DbUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import px.press.db.models.PaperTypes;
import px.press.db.rx.RxPapers;

public class PaperTypeDb {

    public int insertType(PaperTypes type) {
        Map[] cols = getMap(type);
        cols[0].put("ID", AutoIncrement.get().getId());
        DbUpdater upd = new DbUpdater();
        upd.setQuery("PAPER_TYPES", cols[0]);
        return upd.executeRow();
    }

    public int updateType(PaperTypes type) {
        Map[] cols = getMap(type);
        DbUpdater upd = new DbUpdater();
        upd.setQuery("PAPER_TYPES", cols[0], cols[1]);
        return upd.executeRow();
    }

    private Map[] getMap(PaperTypes type) {
        Map cols = new HashMap();
        Map prms = new HashMap();
        cols.put("TYPE_NAME", type.getTypeName());
        cols.put("IS_ACTIVE", type.getIsActive());
        prms.put("ID", type.getId());
        return new Map[]{cols, prms};
    }

    public PaperTypes getById(long id) {
        String QUERY = "SELECT * FROM PAPER_TYPES WHERE ID = ? ";
        DbObject<PaperTypes> db = new DbObject<>(PaperTypes.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }

    public ArrayList<PaperTypes> getAll() {
        // getAll lists only active types, while getById also finds inactive ones.
        String QUERY = "SELECT * FROM PAPER_TYPES WHERE IS_ACTIVE = 'Y' ";
        DbObject<PaperTypes> db = new DbObject<>(PaperTypes.class);
        db.setQuery(QUERY);
        return db.getAll();
    }

    public void reloadList() {
        // Unlike PaperCompanies.reloadList, the query and the onNext push run on the caller's
        // thread, which waits for the database.
        ArrayList<PaperTypes> list = getAll();
        RxPapers.get().getPaperTypes().onNext(list);
    }

}
