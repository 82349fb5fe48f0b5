/*
 * Stores the page-group count for a pair of job size and print size ids in PAGE_GROUP_SETUP. It
 * picks insert or update by first counting matching rows in VIEW_PAGE_GROUP_SETUP. Both write
 * paths build the same column map, so the ids and size names are written each time along with the
 * count. saveAsync runs the same check-then-write off the caller's thread.
 */
package px.press.db.conf.pagegroup;

import app.db.query.DbLoader;
import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import px.press.db.models.PageGroups;

public class PageGroup_Save {

    /**
     * Returns at once; the save runs on a new single-thread executor, so the caller gets no result
     * and no failure from it. The executor is shut down once the save is queued, so its thread ends
     * after the save.
     */
    public void saveAsync(PageGroups pg) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            save(pg);
        });
        executor.shutdown();
    }

    /**
     * The count and the write are separate statements, so the choice between update and insert
     * rests on the count as it stood when checked.
     */
    public boolean save(PageGroups pg) {
        if(exists(pg.getJobSizeId(), pg.getPrintSizeId())) {
            return update(pg);
        } else {
            return  insert(pg);
        }
    }

    public boolean insert(PageGroups pg) {
        Map cols = getCols(pg);
        DbUpdater db = new DbUpdater();
        db.setQuery("PAGE_GROUP_SETUP", cols);
        int row = db.executeRow();
        return row > 0;
    }

    public boolean update(PageGroups pg) {
        Map cols = getCols(pg);
        Map parm = new HashMap();
        // The key map holds the job and print size pair, the same pair that exists() counts on.
        parm.put("JOB_SIZE_ID", pg.getJobSizeId());
        parm.put("PRINT_SIZE_ID", pg.getPrintSizeId());
        DbUpdater db = new DbUpdater();
        db.setQuery("PAGE_GROUP_SETUP", cols, parm);
        int row = db.executeRow();
        return row > 0;
    }

    public boolean delete(long id) {
        Map cols = new HashMap();
        Map parm = new HashMap();
        // Marks the row inactive instead of removing it, and picks the row by ID rather than by
        // the size pair that save() uses.
        cols.put("IS_ACTIVE", "N");
        parm.put("ID", id);
        DbUpdater db = new DbUpdater();
        db.setQuery("PAGE_GROUP_SETUP", cols, parm);
        int row = db.executeRow();
        return row > 0;
    }

    private boolean exists(long jobSize, long printSize) {
        String query= "SELECT COUNT(*) AS TOTAL FROM VIEW_PAGE_GROUP_SETUP" +
                " WHERE JOB_SIZE_ID = ? AND PRINT_SIZE_ID = ? ";
        DbLoader loader = new DbLoader();
        loader.setQuery(query);
        loader.bindParam(jobSize);
        loader.bindParam(printSize);
        // Any count above zero, including duplicates of the pair, sends save() down the update
        // path.
        int rows = loader.getCount();
        return rows > 0;
    }

    private Map getCols(PageGroups pgGroups) {
        Map col = new HashMap();
        col.put("JOB_SIZE_ID", pgGroups.getJobSizeId());
        col.put("JOB_SIZE_NAME", pgGroups.getJobSizeName());
        col.put("PRINT_SIZE_ID", pgGroups.getPrintSizeId());
        col.put("PRINT_SIZE_NAME", pgGroups.getPrintSizeName());
        col.put("PAGE_GROUPS", pgGroups.getPageGroup());
        return col;
    }

}
