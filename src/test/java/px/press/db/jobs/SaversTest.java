/*
 * Inserts a default row through each item window saver and the job item saver, then checks that an
 * update leaves the row's CREATE_BY and CREATE_ON as they were. creatorKept writes a marker into
 * both columns over plain JDBC, runs the saver's update, and reads the columns back. Each insert's
 * returned id is set on its model first, so the update and the marker hit the same row.
 */
package px.press.db.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.main.TestDatabase;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.jobs.sav.Save_Win_01;
import px.press.db.jobs.sav.Save_Win_05;
import px.press.db.jobs.sav.Save_Win_06;
import px.press.db.jobs.sav.Save_Win_07;
import px.press.db.jobs.sav.Save_Win_08;
import px.press.db.models.JobItems;
import px.press.db.models.WinModel_01;
import px.press.db.models.WinModel_05;
import px.press.db.models.WinModel_06;
import px.press.db.models.WinModel_07;
import px.press.db.models.WinModel_08;

/**
 * The savers behind the item windows and the item table.
 */
class SaversTest {

    @BeforeAll
    static void database() {
        TestDatabase.fresh();
    }

    /** Marks the row as made by another user at another time, updates it, and reads the mark back. */
    static void creatorKept(String table, long id, Runnable update) throws SQLException {
        try (Connection c = new Kanexon().db()) {
            // JDBC cannot bind a table name, so it is joined into the text; only the fixed names
            // in this test are passed.
            PreparedStatement mark = c.prepareStatement("UPDATE " + table + " SET CREATE_BY = ?, CREATE_ON = ? WHERE ID = ?");
            // Marker values that a rewrite of the creator columns during the update would replace.
            mark.setString(1, "FIRST");
            mark.setLong(2, 1);
            mark.setLong(3, id);
            // Exactly one row must take the marker, which proves the id from insert names a real
            // row. The table name is the failure message.
            assertEquals(1, mark.executeUpdate(), table);
            update.run();
            PreparedStatement read = c.prepareStatement("SELECT CREATE_BY, CREATE_ON FROM " + table + " WHERE ID = ?");
            read.setLong(1, id);
            ResultSet rs = read.executeQuery();
            // The return of next is not checked, so the row is expected to still exist after the
            // update.
            rs.next();
            assertEquals("FIRST", rs.getString(1), table);
            assertEquals(1, rs.getLong(2), table);
        }
    }

    @Test
    void anUpdateKeepsTheRowsCreator() throws SQLException {
        WinModel_01 w1 = new WinModel_01();
        // insert returns the new id, which is set on the model so that update aims at this row.
        w1.setId(new Save_Win_01(w1).insert());
        creatorKept("WIN_01", w1.getId(), () -> new Save_Win_01(w1).update());
        WinModel_05 w5 = new WinModel_05();
        w5.setId(new Save_Win_05(w5).insert());
        creatorKept("WIN_05", w5.getId(), () -> new Save_Win_05(w5).update());
        WinModel_06 w6 = new WinModel_06();
        w6.setId(new Save_Win_06(w6).insert());
        creatorKept("WIN_06", w6.getId(), () -> new Save_Win_06(w6).update());
        WinModel_07 w7 = new WinModel_07();
        w7.setId(new Save_Win_07(w7).insert());
        creatorKept("WIN_07", w7.getId(), () -> new Save_Win_07(w7).update());
        WinModel_08 w8 = new WinModel_08();
        w8.setId(new Save_Win_08(w8).insert());
        creatorKept("WIN_08", w8.getId(), () -> new Save_Win_08(w8).update());
        JobItems item = new JobItems();
        // Save_JobItems takes the item in insert and update instead of its constructor.
        item.setId(new Save_JobItems().insert(item));
        creatorKept("JOB_ITEMS", item.getId(), () -> new Save_JobItems().update(item));
    }
}
