/*
 * Reads size rows through DbObject queries on VIEW_SIZE and SIZE and keeps an app-wide cached
 * list. loadSizes fills AppStatics.SIZE_LIST and publishes it through RxSizes. getSelectedSize
 * only looks ids up in that cache, so loadSizes must have run first. The instance methods query
 * the database on every call and return fresh lists.
 */
package px.press.db.conf.sizes;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.press.db.models.AppStatics;
import px.press.db.models.Size;
import px.press.db.rx.RxSizes;

public class SizeLoader {
    
    final static String LOAD_ALL = "SELECT * FROM VIEW_SIZE ORDER BY SIZE_NAME ASC ";
    final static String LOAD_BY_P_ID = "SELECT * FROM VIEW_SIZE WHERE P_ID = ? ORDER BY SIZE_NAME ASC ";
    final static String GET_BY_ID = "SELECT * FROM SIZE WHERE ID = ? ";
    /**
     * P_ID = 0 selects the same rows that loadAllSizes(0) would return.
     */
    final static String LOAD_PRIMARY_SIZES = "SELECT * FROM VIEW_SIZE WHERE P_ID = 0 ORDER BY SIZE_NAME ASC ";
    final static String LOAD_SEARCH = "SELECT * FROM VIEW_SIZE WHERE SIZE_NAME LIKE ? OR FORMAL_NAME LIKE ? ORDER BY SIZE_NAME ASC ";

    public SizeLoader() {
    }
    
    public static void loadSizes() {
        DbObject<Size> db = new DbObject(Size.class);
        db.setQuery(LOAD_ALL);
        // The cache is assigned before onNext, so a subscriber that reads AppStatics.SIZE_LIST
        // sees the new list.
        AppStatics.SIZE_LIST = db.getAll();
        RxSizes.get().getSizeList().onNext(AppStatics.SIZE_LIST);
    }
    
    public Size getSizes(long id) {
        DbObject<Size> db = new DbObject(Size.class);
        db.setQuery(GET_BY_ID);
        db.bindParam(id);
        return db.get();
    }

    public ArrayList<Size> getPrimarySizes() {
        DbObject<Size> db = new DbObject(Size.class);
        db.setQuery(LOAD_PRIMARY_SIZES);
        return db.getAll();
    }
    
    public ArrayList<Size> loadAllSizes(long p_id) {
        DbObject<Size> db = new DbObject(Size.class);
        db.setQuery(LOAD_BY_P_ID);
        db.bindParam(p_id);
        return db.getAll();
    }
    
    public ArrayList<Size> loadAllSizes() {
        DbObject<Size> db = new DbObject(Size.class);
        db.setQuery(LOAD_ALL);
        return db.getAll();
    }
    
    public ArrayList<Size> searchSizes(String str) {
        DbObject<Size> db = new DbObject(Size.class);
        db.setQuery(LOAD_SEARCH);
        // Both LIKE placeholders get the same pattern, bound in order; for example "A4" becomes
        // "%A4%" and is matched against SIZE_NAME or FORMAL_NAME.
        db.bindParam("%" + str + "%");
        db.bindParam("%" + str + "%");
        return db.getAll();
    }

    /**
     * Scans the cached list and returns a new empty Size, not null, when no cached size has the
     * id.
     */
    public static Size getSelectedSize(long id) {
        Size size = new Size();
        for(Size s: AppStatics.SIZE_LIST) {
            if(s.getId() == id) {
                size = s;
                break;
            }
        }
        return size;
    }
}
