/*
 * Tests the query classes against a fresh database holding one table, T_ROWS, created once for all
 * tests. DbUpdater writes from column maps, singly or as a batch, DbObject maps a result row onto
 * Row through its @Column setters, and DbLoader counts rows. Because the tests share T_ROWS and
 * run in no fixed order, they compare against keys or counts read inside the test rather than
 * fixed numbers.
 */
package app.db.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.schema.Column;
import app.db.schema.QueryRunner;
import app.main.TestDatabase;

import conf.Application;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.press.db.jobs.sav.JM_VchType;
import px.press.db.jobs.sav.Save_JobMaster;
import px.press.db.models.JobMaster;

class DbQueryTest {

    /**
     * Every field starts at a value no stored row holds, so an assertion can tell a setter that
     * ran from one that did not.
     */
    public static class Row {

        long id = -1;
        String name = "unset";
        int count = -1;
        double price = -1;

        @Column(name = "ID")
        public void setId(long id) {
            this.id = id;
        }

        @Column(name = "NAME")
        public void setName(String name) {
            this.name = name;
        }

        @Column(name = "COUNT_NO")
        public void setCount(int count) {
            this.count = count;
        }

        @Column(name = "PRICE")
        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * T_ROWS has no MISSING column; this setter throws if the mapper ever calls it.
         */
        @Column(name = "MISSING")
        public void setMissing(String missing) {
            throw new AssertionError("no such column");
        }
    }

    @BeforeAll
    static void database() {
        TestDatabase.fresh();
        new QueryRunner().setQuery("CREATE TABLE T_ROWS (ID BIGINT GENERATED ALWAYS AS IDENTITY, NAME VARCHAR(10), "
                + "COUNT_NO INTEGER, PRICE DECIMAL(10, 2))").update();
    }

    static Map<String, Object> row(String name, Object count) {
        Map<String, Object> cols = new LinkedHashMap<>();
        cols.put("NAME", name);
        cols.put("COUNT_NO", count);
        return cols;
    }

    @Test
    void insertReturnsKeysUpdateBindsColumnsBeforeTheWhereAndResultMapsByColumn() {
        // With the third argument true the insert gives back the generated ID, once as the return
        // value and once through OnExecuteID; the identity steps by 1, so the second key is the
        // first plus 1.
        long first = new DbUpdater().setQuery("T_ROWS", row("A", 1), true).executeAndGetId();
        long[] second = {0};
        new DbUpdater().setQuery("T_ROWS", row("B", 2), true).execute((OnUpdate.OnExecuteID) id -> second[0] = id);
        assertEquals(first + 1, second[0]);

        Map<String, Object> where = Map.of("ID", second[0]);
        Map<String, Object> cols = new LinkedHashMap<>();
        cols.put("PRICE", 12.5);
        // NAME is set to NULL here; the read below finds the Row field still at "unset".
        cols.put("NAME", null);
        assertEquals(1, new DbUpdater().setQuery("T_ROWS", cols, where).executeRow());

        Row b = new DbObject<>(Row.class).setQuery("SELECT * FROM T_ROWS WHERE ID = ?").bindParam(second[0]).get();
        assertEquals(second[0], b.id);
        assertEquals("unset", b.name);
        assertEquals(2, b.count);
        assertEquals(12.5, b.price);

        // No row has ID -5, yet get() returns a Row at its defaults rather than null.
        Row none = new DbObject<>(Row.class).setQuery("SELECT * FROM T_ROWS WHERE ID = ?").bindParam(-5L).get();
        assertEquals(-1, none.id);
        // text that does not convert keeps the default, the other columns still map
        Row odd = new DbObject<>(Row.class).setQuery("SELECT ID, 'x' AS COUNT_NO, NAME FROM T_ROWS WHERE ID = ?").bindParam(first).get();
        assertEquals(first, odd.id);
        assertEquals(-1, odd.count);
        assertEquals("A", odd.name);
    }

    @Test
    void failedStatementsReportFalseAndZero() {
        boolean[] ok = {true};
        // An unknown column makes the statement fail, reported as false through OnExecuteOK.
        new DbUpdater().setQuery("UPDATE T_ROWS SET NOPE = 1").execute((OnUpdate.OnExecuteOK) r -> ok[0] = r);
        assertEquals(false, ok[0]);
        // The 13-character name does not fit VARCHAR(10), so the insert reports 0 rows; counting a
        // missing table also gives 0.
        assertEquals(0, new DbUpdater().setQuery("T_ROWS", row("TOO LONG NAME", 1)).executeRow());
        assertEquals(0, new DbLoader().setQuery("SELECT COUNT(*) FROM NO_TABLE").getCount());
    }

    @Test
    void batchIsOneTransaction() {
        int before = new DbLoader().setQuery("SELECT COUNT(*) FROM T_ROWS").getCount();
        int[] rows = {-1};
        new DbUpdater().addQuery("T_ROWS", row("C", 3)).addQuery("T_ROWS", row("D", 4)).executeAll(r -> rows[0] = r);
        assertEquals(2, rows[0]);
        // The too-long name fails the second insert, which takes the first one back with it: the
        // callback gets 0 and the count grows only by the C and D rows.
        new DbUpdater().addQuery("T_ROWS", row("E", 5)).addQuery("T_ROWS", row("TOO LONG NAME", 6)).executeAll(r -> rows[0] = r);
        assertEquals(0, rows[0]);
        assertEquals(before + 2, new DbLoader().setQuery("SELECT COUNT(*) FROM T_ROWS").getCount());
    }

    @Test
    void serialNumbersCountPerPrefixAndYearAndSkipDeleted() {
        // getSlNo gives the next serial for a prefix: 1 with none stored, then the highest plus 1,
        // so the stored 7 leads to 8 while the invoice prefix stays at 1.
        assertEquals(1, new JM_VchType(JobMaster.PREFIX_QUOTATION).getSlNo());
        JobMaster q = new JobMaster();
        q.setPrefix(JobMaster.PREFIX_QUOTATION);
        q.setSlNo(7);
        long id = new Save_JobMaster().Insert(q);
        assertTrue(id > 0);
        assertEquals(8, new JM_VchType(JobMaster.PREFIX_QUOTATION).getSlNo());
        assertEquals(1, new JM_VchType(JobMaster.PREFIX_INVOICE).getSlNo());

        JobMaster other = new JobMaster();
        other.setPrefix(JobMaster.PREFIX_QUOTATION);
        // A row of another fiscal year, even at 50, leaves the current year's next serial at 8.
        other.setFy("1999-00");
        other.setSlNo(50);
        new Save_JobMaster().Insert(other);
        assertEquals(8, new JM_VchType(JobMaster.PREFIX_QUOTATION).getSlNo());

        // With the only current quotation deleted the next serial falls back to 1, and q, whose
        // year was never set, now holds the current fiscal year.
        new Save_JobMaster().Delete(id);
        assertEquals(1, new JM_VchType(JobMaster.PREFIX_QUOTATION).getSlNo());
        assertEquals(Application.FISCAL_YEAR, q.getFy());
    }
}
