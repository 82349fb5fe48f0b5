package px.press.db.rx;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.press.db.models.PaperCompany;
import px.press.db.models.PaperTypes;

/**
 * Single shared holder of the paper subjects. A PublishSubject sends each list only to subscribers
 * already subscribed when it is emitted.
 */
public class RxPapers {
    private static RxPapers rxPapers;
    private static PublishSubject<ArrayList<PaperTypes>> paperTypes;
    private static PublishSubject<ArrayList<PaperCompany>> paperCompanies;

    private RxPapers() {
    }

    /**
     * Both subjects are created together with the one instance, so any reference obtained here
     * already has them set; synchronized, as PaperCompanies.reloadList calls it from its own thread.
     */
    public static synchronized RxPapers get() {
        if (rxPapers == null) {
            rxPapers = new RxPapers();
            paperCompanies = PublishSubject.create();
            paperTypes = PublishSubject.create();
        }
        return rxPapers;
    }

    public PublishSubject<ArrayList<PaperCompany>> getPaperCompanies() {
        return paperCompanies;
    }

    public PublishSubject<ArrayList<PaperTypes>> getPaperTypes() {
        return paperTypes;
    }

}
