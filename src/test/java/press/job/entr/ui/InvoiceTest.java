/*
 * Checks the ledger postings that an invoice entry writes, and how they follow a changed line and
 * a new invoice number. postings maps each voucher type to a "ledger:debit:credit" string built
 * from active LEDGER_ACCOUNT rows. named counts the rows that carry the party's name.
 */
package press.job.entr.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import accounts.models.DefaultLedgers;

import app.db.query.DbLoader;
import app.main.TestDatabase;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import press.job.entr.parts.Win_00;

class InvoiceTest {

    /**
     * Voucher type to "ledger id:debit:credit" of the active postings under the voucher number.
     */
    static Map<String, String> postings(String vchNo) {
        // Keyed by voucher type, so two active rows of one type would keep only the last one read,
        // and size() counts types rather than rows.
        Map<String, String> rows = new HashMap<>();
        new DbLoader().setQuery("SELECT VOUCHER_TYPE, LEDGER_ID, DEBIT, CREDIT FROM LEDGER_ACCOUNT WHERE VOUCHER_NO = ? AND IS_ACTIVE = 'YES'")
                .bindParam(vchNo).load(rs -> {
                    try {
                        while (rs.next()) {
                            rows.put(rs.getString(1), rs.getLong(2) + ":" + rs.getBigDecimal(3) + ":" + rs.getBigDecimal(4));
                        }
                    } catch (java.sql.SQLException ex) {
                        // load takes a lambda that cannot throw SQLException, so the exception is
                        // rethrown unchecked.
                        throw new IllegalStateException(ex);
                    }
                });
        return rows;
    }

    /**
     * The postings under the voucher number that carry the party's name.
     */
    static int named(String vchNo) {
        return new DbLoader().setQuery("SELECT COUNT(*) FROM LEDGER_ACCOUNT WHERE VOUCHER_NO = ? AND PARTICULARS = 'SUNRISE TRADERS'")
                .bindParam(vchNo).getCount();
    }

    @Test
    void invoicePostingsBalanceAndFollowChangesAndNumber() throws Exception {
        TestDatabase.fresh();
        // An invoice of 1000 × 1 at 18% must post 1180 debit to party ledger 4, 1000 credit to
        // sales and 180 credit to GST.
        Invoice_Entry invoice = (Invoice_Entry) EntryTest.withDescription(new Invoice_Entry(), 18);
        EntryTest.freeLine(invoice, new Win_00(invoice, invoice.component), "Printing", "1000", "1");
        String no = invoice.component.getMaster().getJobNo();
        assertEquals(Application.FISCAL_YEAR + "/1", no);
        Map<String, String> p = postings(no);
        assertEquals("4:1180.00:0.00", p.get("INVOICE"));
        assertEquals(DefaultLedgers.SALE_ACCOUNT + ":0.00:1000.00", p.get("INVOICES"));
        assertEquals(DefaultLedgers.GST + ":0.00:180.00", p.get("TAX INV"));

        long line = invoice.component.getItemUtils().getItemList().get(0).getId();
        // Editing the line to 2000 must replace the postings rather than add to them: still three
        // types, now 2360, 2000 and 360.
        EntryTest.freeLine(invoice, new Win_00(invoice, invoice.component, line), "Printing", "2000", "1");
        p = postings(no);
        assertEquals(3, p.size());
        assertEquals("4:2360.00:0.00", p.get("INVOICE"));
        assertEquals(DefaultLedgers.SALE_ACCOUNT + ":0.00:2000.00", p.get("INVOICES"));
        assertEquals(DefaultLedgers.GST + ":0.00:360.00", p.get("TAX INV"));

        invoice.component.getMaster().setSlNo(7);
        invoice.component.getMaster().setJobNo(Application.FISCAL_YEAR + "/7");
        // After renumbering to "/7", no active posting is left under the old number. The new
        // number carries the party debit and two rows naming the party.
        invoice.component.changeJobNo();
        assertEquals(0, postings(no).size());
        assertEquals("4:2360.00:0.00", postings(Application.FISCAL_YEAR + "/7").get("INVOICE"));
        assertEquals(2, named(Application.FISCAL_YEAR + "/7"));
    }
}
