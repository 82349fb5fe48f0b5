/*
 * Lazily builds one shared instance and, with it, two static publish subjects, one for lists of
 * process pricing and one for lists of process groups; both are set only on the first get call.
 */
package px.press.db.rx;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.press.db.models.ProcessGroup;
import px.press.db.models.ProcessPricing;

public class RxProcess {
    private static RxProcess rxProcess;
    private static PublishSubject<ArrayList<ProcessPricing>> priceList;
    private static PublishSubject<ArrayList<ProcessGroup>> groupList;

    private RxProcess() {
    }

    public static RxProcess get() {
        if (rxProcess == null) {
            rxProcess = new RxProcess();
            priceList = PublishSubject.create();
            groupList = PublishSubject.create();
        }
        return rxProcess;
    }

}
