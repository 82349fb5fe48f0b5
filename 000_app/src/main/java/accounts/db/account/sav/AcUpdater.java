package accounts.db.account.sav;

import lornefen.press.jobs.save.ToLedger;

/**
 * Posts one voucher line of a given voucher type to LEDGER_ACCOUNT, replacing an earlier posting
 * of the same type and number (ToLedger does the writing).
 */
public class AcUpdater extends ToLedger {

    String vchType;

    public AcUpdater(String vchType, String vchNo) {
        super(vchNo);
        this.vchType = vchType;
    }

    public boolean Update(long ledgerId, long date, String particulars, String note, double debit, double credit) {
        return Save(vchType, ledgerId, date, particulars, note, debit, credit);
    }
}
