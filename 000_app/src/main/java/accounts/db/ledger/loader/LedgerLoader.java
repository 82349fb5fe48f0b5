package accounts.db.ledger.loader;

import accounts.models.Ledgers;

import app.db.query.DbJSON;
import app.db.query.DbObject;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Reads ledgers from VIEW_LEDGER_MASTER. A missing ledger gives a blank model or {}.
 */
public class LedgerLoader {

    static final String BY_ID = "SELECT * FROM VIEW_LEDGER_MASTER WHERE ID = ? ";

    public Ledgers getLedger(long id) {
        return new DbObject<>(Ledgers.class).setQuery(BY_ID).bindParam(id).get();
    }

    public JSONObject getJLedger(long id) {
        return new DbJSON().setQuery(BY_ID).bindParam(id).get();
    }

    /**
     * The ledgers shown in sales (the parties) whose name holds the text, by name.
     */
    public ArrayList<Ledgers> search(String text) {
        return new DbObject<>(Ledgers.class)
                .setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE SHOW_IN_SALE = 'YES' AND UPPER(LEDGER_NAME) LIKE ? ORDER BY LEDGER_NAME")
                .bindParam("%" + text.toUpperCase() + "%").getAll();
    }
}
