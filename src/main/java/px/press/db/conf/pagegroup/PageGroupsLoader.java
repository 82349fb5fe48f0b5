/*
 * Reads page-group rows from VIEW_PAGE_GROUP_SETUP, either by job and print size pair or all of
 * them for the PageGrouping cache.
 */
package px.press.db.conf.pagegroup;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;

import px.press.db.models.PageGroups;

public class PageGroupsLoader {

    public int getPageGroup(long jobSizeId, long printSizeId) {
        DbLoader loader = new DbLoader();
        loader.setQuery(Q_LOAD_PAGE_GROUP);
        // Bind order must follow the placeholders, job size before print size, as in the query
        // text.
        loader.bindParam(jobSizeId);
        loader.bindParam(printSizeId);
        int result = loader.getIntValue(1);
        // A stored count of zero or less falls back to 1, the same default PageGrouping uses for a
        // pair it has not cached.
        return result > 0 ? result : 1;
    }

    public PageGroups get(long jobSizeId, long printSizeId) {
        DbObject<PageGroups> pGroup = new DbObject<>(PageGroups.class);
        pGroup.setQuery(Q_LOAD_BY_SIZE);
        pGroup.bindParam(jobSizeId);
        pGroup.bindParam(printSizeId);
        return pGroup.get();
    }

    public ArrayList<PageGroups> getAll() {
        DbObject<PageGroups> db = new DbObject<>(PageGroups.class);
        db.setQuery(Q_LOAD_ALL);
        return db.getAll();
    }


    ArrayList<PageGroups> list = new ArrayList<>();

    String TABLE_NAME = "PAGE_GROUP_SETUP";
    String VIEW_NAME = "VIEW_PAGE_GROUP_SETUP";
    /**
     * These initializers run in textual order, so VIEW_NAME must stay declared above the queries
     * that embed it.
     */
    String Q_LOAD_ALL = "SELECT * FROM "+VIEW_NAME;
    String Q_LOAD_PAGE_GROUP = "SELECT PAGE_GROUPS FROM "+VIEW_NAME+" WHERE JOB_SIZE_ID = ? AND PRINT_SIZE_ID = ? ";
    String Q_LOAD_BY_SIZE = "SELECT * FROM "+VIEW_NAME+" WHERE JOB_SIZE_ID = ? AND PRINT_SIZE_ID = ? ";
}
