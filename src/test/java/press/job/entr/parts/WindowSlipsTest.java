/*
 * Checks three item-window behaviours. The cover choice on a WinModel_08 record must survive both
 * insert and update. An invoice number already held by another job must be refused. Win__06 must
 * count sheets for a blank page-group field as it does for a group of one. The two tests that
 * touch stored rows reset the test database first, so neither sees rows left by the other.
 */
package press.job.entr.parts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import accounts.db.ledger.loader.LedgerLoader;

import app.main.TestDatabase;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.TestJobs;
import press.job.entr.utils.Win__06;

import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_JobMaster;
import px.press.db.jobs.sav.Save_Win_08;
import px.press.db.models.JobMaster;
import px.press.db.models.WinModel_08;

class WindowSlipsTest {

    @Test
    void bindingKeepsItsCoverChoice() {
        TestDatabase.fresh();
        WinModel_08 win = new WinModel_08();
        // The window record is tied to a freshly inserted empty JobMaster through the id that
        // Insert returns.
        win.setMasterId(new Save_JobMaster().Insert(new JobMaster()));
        win.setHasCover("NO");
        long id = new Save_Win_08(win).insert();
        assertEquals("NO", new Load_Wins().getWin8ById(id).getHasCover());
        // The id returned by insert is put back on the same model, so the following update is
        // addressed to the row just stored.
        win.setId(id);
        win.setHasCover("YES");
        new Save_Win_08(win).update();
        assertEquals("YES", new Load_Wins().getWin8ById(id).getHasCover());
    }

    @Test
    void numberTakenByAnotherJobIsRefused() throws Exception {
        TestDatabase.fresh();
        JobComponent first = TestJobs.job(new LedgerLoader().getLedger(4), "PRINTING", 100);
        // A second job for the same party as the first; its invoice-number window is the one being
        // changed.
        InvoiceNumber change = new InvoiceNumber(TestJobs.job(first.getPartyLedger(), "PRINTING", 100), new TestJobs.Observer());
        // The second text field in the window gets the first job's serial number, so pressing
        // CHANGE asks for a number that is already taken.
        WinWindowsTest.all(change, JTextField.class).get(1).setText("" + first.getMaster().getSlNo());
        WinWindowsTest.refused(change, "CHANGE", "Invoice No. already in use");
    }

    @Test
    void paperWithoutPageGroupCountsOneGroup() {
        JTextField sheets = new JTextField();
        JTextField amount = new JTextField();
        // The fourth field, the page group, is left blank here and set to "1" in the second call;
        // every other input is identical.
        new Win__06().CalculateAmount(new JTextField("2"), new JTextField("1000"), new JTextField("4"), new JTextField(""),
                new JTextField("1"), new JTextField("0"), new JTextField("NO"), new JTextField("NO"), sheets, amount);
        JTextField grouped = new JTextField();
        new Win__06().CalculateAmount(new JTextField("2"), new JTextField("1000"), new JTextField("4"), new JTextField("1"),
                new JTextField("1"), new JTextField("0"), new JTextField("NO"), new JTextField("NO"), grouped, new JTextField());
        // Only the sheet counts are compared, so a blank group must yield the same sheets as a
        // group of one; the amounts are not checked.
        assertEquals(grouped.getText(), sheets.getText());
    }
}
