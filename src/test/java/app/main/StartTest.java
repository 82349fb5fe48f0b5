/*
 * Checks that setup on a fresh database creates the schema and the default data the loaders read.
 * It also checks that a second Start.setup() adds no rows, and how Start.fiscalYear names a year.
 */
package app.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import app.db.query.DbLoader;

import conf.Application;

import java.util.GregorianCalendar;

import lornefen.press.conf.jobtype.JobType_Loader;

import org.junit.jupiter.api.Test;

import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.conf.sizes.SizeLoader;
import px.press.db.models.AppStatics;

class StartTest {

    static int count(String table) {
        return new DbLoader().setQuery("SELECT COUNT(*) FROM " + table).getCount();
    }

    @Test
    void startCreatesSchemaAndDefaultDataOnceAndLoadersReadIt() {
        TestDatabase.fresh();
        // The primary sizes read from the table and the loaded AppStatics.SIZE_LIST both hold the
        // 8 default sizes.
        assertEquals(8, new SizeLoader().getPrimarySizes().size());
        assertEquals(8, AppStatics.SIZE_LIST.size());
        assertEquals(5, new JobType_Loader().all().get().size());
        assertEquals("GST 18%", new JobType_Loader().byName("BROCHURE").getJobType().getTaxName());
        assertFalse(new ProcessPricing_Loader().all().getList().isEmpty());
        // the ledger views join ADDRESS_BOOK, which needs its own ID column
        assertEquals("CASH", new accounts.db.ledger.loader.LedgerLoader().getLedger(1).getLedgerName());
        assertEquals(1, new DbLoader().setQuery("SELECT COUNT(*) FROM VIEW_LEDGER_MASTER_SALE").getCount());

        int groups = count("LEDGER_GROUP");
        int places = count("PLACE_LIST");
        // Running setup again must not add default rows: the LEDGER_GROUP and PLACE_LIST counts
        // stay as they were.
        Start.setup();
        assertEquals(groups, count("LEDGER_GROUP"));
        assertEquals(places, count("PLACE_LIST"));
        // Setup sets Application.FISCAL_YEAR from the current date.
        assertEquals(Start.fiscalYear(new GregorianCalendar()), Application.FISCAL_YEAR);
    }

    @Test
    void fiscalYearRunsFromApril() {
        // GregorianCalendar counts months from 0, so 3 is April and 2 is March: April opens a new
        // year, and the second half is the next year's last two digits, wrapping to 00.
        assertEquals("2026-27", Start.fiscalYear(new GregorianCalendar(2026, 3, 1)));
        assertEquals("2025-26", Start.fiscalYear(new GregorianCalendar(2026, 2, 31)));
        assertEquals("2099-00", Start.fiscalYear(new GregorianCalendar(2099, 11, 1)));
    }
}
