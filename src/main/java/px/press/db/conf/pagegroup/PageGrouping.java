/*
 * Keeps page-group counts in the shared AppStatics.PAGE_GROUP list, which loadAll fills from the
 * database and every lookup here scans. Lookups match on both print and job size ids and return 1
 * when no entry matches. setPageGroup changes the list first and then writes to the database in
 * the background.
 */
package px.press.db.conf.pagegroup;

import app.utils.xtra.KeyValue;

import javax.swing.JComboBox;

import px.press.db.models.AppStatics;
import px.press.db.models.PageGroups;

public class PageGrouping {

    public static void loadAll() {
        PageGroupsLoader loader = new PageGroupsLoader();
        AppStatics.PAGE_GROUP = loader.getAll();
    }

    public static int getNum(JComboBox cboxPSize, JComboBox cboxJSize) {
        // Both combo boxes must hold KeyValue items, whose long values are the print and job size
        // ids used for the lookup.
        KeyValue print = (KeyValue) cboxPSize.getSelectedItem();
        KeyValue job = (KeyValue) cboxJSize.getSelectedItem();
        long pSize = print.getLong();
        long jSize = job.getLong();
        for(PageGroups pg : AppStatics.PAGE_GROUP) {
            if(pg.getPrintSizeId() == pSize && pg.getJobSizeId() == jSize) {
                return pg.getPageGroup();
            }
        }
        // For example, with print size 3 and job size 5 absent from the cache, the result is 1.
        return 1;
    }

    public static int getNum(long pSize, long jSize) {
        for(PageGroups pg : AppStatics.PAGE_GROUP) {
            if(pg.getPrintSizeId() == pSize && pg.getJobSizeId() == jSize) {
                return pg.getPageGroup();
            }
        }
        return 1;
    }

    /**
     * A matching cached entry is updated, moved to the front and saved in the background with its
     * size names. Any other pair is added at the front and saved with only the ids and the count.
     */
    public static void setPageGroup(long pSize, long jSize, int up) {
        for(int i=0; i<AppStatics.PAGE_GROUP.size(); i++) {
            PageGroups pg = AppStatics.PAGE_GROUP.get(i);
            if(pg.getPrintSizeId() == pSize && pg.getJobSizeId() == jSize) {
                pg.setPageGroup(up);
                // Removing the entry at i and re-adding it at index 0 puts the latest change
                // first, where the next scan reaches it soonest.
                AppStatics.PAGE_GROUP.remove(i);
                AppStatics.PAGE_GROUP.add(0, pg);
                new PageGroup_Save().saveAsync(pg);
                return;
            }
        }
        PageGroups pg = new PageGroups();
        pg.setPrintSizeId(pSize);
        pg.setJobSizeId(jSize);
        pg.setPageGroup(up);
        AppStatics.PAGE_GROUP.add(0, pg);
        new PageGroup_Save().saveAsync(pg);
    }

}
