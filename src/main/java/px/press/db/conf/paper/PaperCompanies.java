/*
 * Reads and writes PAPER_COMPANY rows and pushes the active list to RxPapers subscribers. getMap
 * splits a company into a column map and a key map holding its ID, and insert and update share
 * that split.
 */
package px.press.db.conf.paper;

import app.db.query.AutoIncrement;
import app.db.query.DbObject;
import app.db.query.DbUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import px.press.db.models.PaperCompany;
import px.press.db.rx.RxPapers;

public class PaperCompanies {

    public int insertCompany(PaperCompany company) {
        Map[] cols = getMap(company);
        // Insert puts a fresh AutoIncrement id into the column map, while update keys on the
        // company's own ID.
        cols[0].put("ID", AutoIncrement.get().getId());
        DbUpdater upd = new DbUpdater();
        upd.setQuery("PAPER_COMPANY", cols[0]);
        // Returns the row count from executeRow, not a boolean as the other savers here do.
        return upd.executeRow();
    }

    public int updateCompany(PaperCompany company) {
        Map[] cols = getMap(company);
        DbUpdater upd = new DbUpdater();
        upd.setQuery("PAPER_COMPANY", cols[0], cols[1]);
        return upd.executeRow();
    }

    private Map[] getMap(PaperCompany company) {
        Map cols = new HashMap();
        Map prms = new HashMap();
        cols.put("COMPANY_NAME", company.getCompanyName());
        cols.put("IS_ACTIVE", company.getIsActive());
        prms.put("ID", company.getId());
        return new Map[]{cols, prms};
    }

    public PaperCompany getById(long id) {
        String QUERY = "SELECT * FROM PAPER_COMPANY WHERE ID = ? ";
        DbObject<PaperCompany> db = new DbObject<>(PaperCompany.class);
        db.setQuery(QUERY);
        db.bindParam(id);
        return db.get();
    }

    public ArrayList<PaperCompany> getAll() {
        // Only companies with IS_ACTIVE set to Y are listed, whereas getById also returns inactive
        // ones.
        String QUERY = "SELECT * FROM PAPER_COMPANY WHERE IS_ACTIVE = 'Y' ";
        DbObject<PaperCompany> db = new DbObject<>(PaperCompany.class);
        db.setQuery(QUERY);
        return db.getAll();
    }

    public void reloadList() {
        // The query runs on a new thread so the caller does not wait, and subscribers receive the
        // list through onNext on that thread.
        Runnable r = () -> {
            ArrayList<PaperCompany> list = getAll();
            RxPapers.get().getPaperCompanies().onNext(list);
        };
        new Thread(r).start();
    }

}
