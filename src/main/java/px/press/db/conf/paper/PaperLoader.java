/*
 * Reads papers from VIEW_PAPER_SETUP in three ways: all of them sorted by name, by a name
 * fragment, or one by ID.
 */
package px.press.db.conf.paper;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.press.db.models.Paper;

public class PaperLoader {

    public ArrayList<Paper> getAllPaper() {
        DbObject<Paper> db = new DbObject<>(Paper.class);
        db.setQuery("SELECT * FROM VIEW_PAPER_SETUP ORDER BY PAPER_NAME ASC ");
        return db.getAll();
    }

    public ArrayList<Paper> getPapers(String paperName) {
        DbObject<Paper> db = new DbObject<>(Paper.class);
        db.setQuery("SELECT * FROM VIEW_PAPER_SETUP WHERE PAPER_NAME LIKE ? ");
        // The fragment is wrapped in % for a substring match, so an empty string matches every
        // non-null name, and null becomes the literal text null.
        db.bindParam("%"+paperName+"%");
        return db.getAll();
    }

    public Paper getPaper(long id) {
        DbObject<Paper> db = new DbObject<>(Paper.class);
        db.setQuery("SELECT * FROM VIEW_PAPER_SETUP WHERE ID = ? ");
        db.bindParam(id);
        return db.get();
    }

}
