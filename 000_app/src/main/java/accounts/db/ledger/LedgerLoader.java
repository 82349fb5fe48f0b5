package accounts.db.ledger;

/**
 * The same loader as accounts.db.ledger.loader.LedgerLoader, under the name UIAction__Job uses.
 */
public class LedgerLoader extends accounts.db.ledger.loader.LedgerLoader {
}
