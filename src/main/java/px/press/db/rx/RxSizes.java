/*
 * Lazily builds one shared instance and a static publish subject for lists of sizes; getSizeList
 * returns null until get has run once, so reach the subject through get().
 */
package px.press.db.rx;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.press.db.models.Size;

public class RxSizes {
    private static RxSizes rxSizes;
    private static PublishSubject<ArrayList<Size>> sizeList;

    private RxSizes() {
    }

    public static RxSizes get() {
        if (rxSizes == null) {
            rxSizes = new RxSizes();
            sizeList = PublishSubject.create();
        }
        return rxSizes;
    }

    public PublishSubject<ArrayList<Size>> getSizeList() {
        return sizeList;
    }

}
