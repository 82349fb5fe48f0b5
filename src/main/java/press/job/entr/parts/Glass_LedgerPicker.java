/*
 * Ties a GlassPicker to one party field, searching ledgers through LedgerLoader and showing four
 * columns in the same order as the array row returns.
 */
package press.job.entr.parts;

import accounts.db.ledger.loader.LedgerLoader;
import accounts.models.Ledgers;

import java.util.List;
import java.util.function.Consumer;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

/**
 * The party search over the ledgers, opened by typing in an entry frame's party field.
 */
public class Glass_LedgerPicker extends GlassPicker<Ledgers> {

    public Glass_LedgerPicker(JTextField field, JInternalFrame frame) {
        super(frame, "PARTIES", "PARTY", "ADDRESS", "CITY", "PHONE");
        attachTo(field);
    }

    @Override
    List<Ledgers> find(String text) {
        return new LedgerLoader().search(text);
    }

    @Override
    Object[] row(Ledgers l) {
        return new Object[]{l.getLedgerName(), l.getAddress(), l.getCity(), l.getPhoneNo()};
    }

    /**
     * Replaces onPick, so the last action given is the only one run on a pick.
     */
    public void AddAction(Consumer<Ledgers> picked) {
        onPick = picked;
    }
}
