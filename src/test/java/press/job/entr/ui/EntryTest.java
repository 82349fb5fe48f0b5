/*
 * Drives the job, invoice and quotation entry screens the way a user would, then checks the totals
 * labels and the stored rows. Text fields and buttons are found by walking the Swing component
 * tree. The database is reset once for the whole class, so tests share rows, and checks that
 * depend on how many jobs exist are written as before-and-after counts or lower bounds. settle
 * waits on the event queue so that work the screens post there has run before any label is read.
 */
package press.job.entr.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import accounts.db.ledger.loader.LedgerLoader;

import app.db.query.DbLoader;
import app.db.query.DbObject;
import app.main.TestDatabase;

import conf.Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import lornefen.jobMaster.Job_Master_Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import press.job.entr.action.UI_Action__JobToInvoice;
import press.job.entr.parts.Job_MoreOptions;
import press.job.entr.parts.Win_00;
import press.job.entr.utils.TestJobs;

import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.sav.JM_VchType;
import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.models.JobMaster;

class EntryTest {

    @BeforeAll
    static void database() {
        TestDatabase.fresh();
    }

    static void settle() throws Exception {
        // invokeAndWait of an empty task returns only after every event queued ahead of it has
        // been processed.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Depth-first in component order, so the indexes callers use (0 to 4 in Win_00, 8 in
     * Job_MoreOptions) depend on the layout order. A JTextField is matched before the Container
     * branch, so its own children are never searched.
     */
    static List<JTextField> fields(Container c) {
        List<JTextField> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (k instanceof JTextField) {
                found.add((JTextField) k);
            } else if (k instanceof Container) {
                found.addAll(fields((Container) k));
            }
        }
        return found;
    }

    /**
     * Clicks every button with that text anywhere in the tree, not just the first one, and does
     * not look inside a button that matched.
     */
    static void click(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
                ((AbstractButton) k).doClick();
            } else if (k instanceof Container) {
                click((Container) k, text);
            }
        }
    }

    /**
     * Enters a free line through Win_00 as the user does: description, quantity, unit, rate.
     */
    static void freeLine(Entry_Frame entry, Win_00 win, String description, String qnty, String rate) {
        // Fields are taken as 0 description, 1 quantity, 2 unit, 3 rate and 4 amount. The amount
        // is rate times quantity in BigDecimal, e.g. "2.50" × "100" gives "250.00".
        List<JTextField> f = fields(win);
        f.get(0).setText(description);
        f.get(1).setText(qnty);
        f.get(2).setText("NOS");
        f.get(3).setText(rate);
        f.get(4).setText(new java.math.BigDecimal(rate).multiply(new java.math.BigDecimal(qnty)).toPlainString());
        click(win, "SAVE");
    }

    /**
     * Sets the party to ledger 4 and adds a VISITING CARD description with the given tax
     * percentage, totalled before the screen is told of it.
     */
    static Entry_Frame withDescription(Entry_Frame entry, double tax) {
        entry.onLedgerChange(new LedgerLoader().getLedger(4));
        entry.component.getDescUtils().addItem(TestJobs.description("VISITING CARD", tax));
        entry.component.getDescUtils().calculateTotals();
        // The results of these two getters are discarded; they are called on the component ahead
        // of onDescriptionAdd.
        entry.component.getMasterId();
        entry.component.getJobDescriptionId();
        entry.onDescriptionAdd(entry.component.getDescUtils().getSelectedDescription());
        return entry;
    }

    static int items(long masterId) {
        // Counts the rows in VIEW_JOB_ITEMS for one master.
        return new DbLoader().setQuery("SELECT COUNT(*) FROM VIEW_JOB_ITEMS WHERE MASTER_ID = ?").bindParam(masterId).getCount();
    }

    @Test
    void jobLinesAddUpdateDeleteRenumberReopenAndConvert() throws Exception {
        // Lamination 100 × 2.50 = 250 plus printing 1000 × 1 = 1000 gives 1250; 18% tax is 225, so
        // the grand total is 1475.
        Job_Entry job = (Job_Entry) withDescription(new Job_Entry(), 18);
        freeLine(job, new Win_00(job, job.component), "Lamination", "100", "2.50");
        freeLine(job, new Win_00(job, job.component), "Printing", "1000", "1");
        settle();
        assertEquals("1250.00", job.lItemTotal.getText());
        assertEquals("225.00", job.lTax.getText());
        assertEquals("1475.00", job.lGrandTotal.getText());
        assertEquals(3, job.table.getRowCount());

        long freeId = job.component.getItemUtils().getItemList().get(0).getId();
        // Opening Win_00 with an item id loads that line, so the rate field shows the stored 2.50.
        Win_00 edit = new Win_00(job, job.component, freeId);
        assertEquals("2.50", fields(edit).get(3).getText());
        freeLine(job, edit, "Lamination", "200", "2.50");
        settle();
        assertEquals("1500.00", job.lItemTotal.getText());

        long printing = job.component.getItemUtils().getItemList().get(1).getId();
        // The row is deleted in the database and then the screen is told, after which the total is
        // expected to fall by the 1000 printing line to 500.
        new Save_JobItems().delete(printing);
        job.onItemDelete(printing);
        settle();
        assertEquals("500.00", job.lItemTotal.getText());
        assertEquals(2, job.table.getRowCount());

        JobMaster master = job.component.getMaster();
        master.setSlNo(40);
        master.setJobNo(Application.FISCAL_YEAR + "/40");
        // After the serial and job number are set by hand, changeJobNo must carry "/40" to the
        // stored master and to its items.
        job.component.changeJobNo();
        long id = master.getId();
        assertEquals(Application.FISCAL_YEAR + "/40", new Job_Master_Loader().getJobMaster(id).getJobNo());
        assertEquals(Application.FISCAL_YEAR + "/40", new JobItemLoader().LoadAll(id).get(0).getJobNo());

        // Reopened from the stored id, the screen must show the same party, title and two rows;
        // the grand total is 500 + 18% (90) = 590.
        Job_Entry reopened = new Job_Entry(id);
        settle();
        assertEquals("SUNRISE TRADERS", reopened.tf_ledgerName.getText());
        assertEquals("VISITING CARD", reopened.cBoxJobTitle.getSelectedItem().toString());
        assertEquals("590.00", reopened.lGrandTotal.getText());
        assertEquals(2, reopened.table.getRowCount());

        UI_Action__JobToInvoice convert = new UI_Action__JobToInvoice(reopened);
        convert.setJobComponent(reopened.component);
        convert.startConversion();
        // The converted invoice is found as the JOB_MASTER row whose PARENT_ID is the job's id.
        JobMaster invoice = new DbObject<>(JobMaster.class).setQuery("SELECT * FROM JOB_MASTER WHERE PARENT_ID = ?").bindParam(id).get();
        assertEquals("I", invoice.getIOType());
        // The invoice is numbered "/1" in its own series, apart from the job's "/40". It carries
        // one item with win 0 and a party-ledger debit of 590.
        assertEquals(Application.FISCAL_YEAR + "/1", invoice.getJobNo());
        assertEquals(590, invoice.getGrandTotal(), 0.001);
        assertEquals(1, items(invoice.getId()));
        assertEquals(0, new JobItemLoader().LoadAll(invoice.getId()).get(0).getWin());
        assertEquals("4:590.00:0.00", InvoiceTest.postings(invoice.getJobNo()).get("INVOICE"));
        assertEquals(2, InvoiceTest.named(invoice.getJobNo()));
        assertEquals(1, new DbLoader().setQuery("SELECT COUNT(*) FROM JOB_DESCRIPTION WHERE MASTER_ID = ? AND JOB_NO = ?")
                .bindParam(1, invoice.getId()).bindParam(2, invoice.getJobNo()).getCount());
    }

    /**
     * JLabel has no doClick, so the "[X]" label's mouse listeners are called directly with a
     * synthetic single click.
     */
    static void closeWithX(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel && "[X]".equals(((JLabel) k).getText())) {
                for (MouseListener l : k.getMouseListeners()) {
                    l.mouseClicked(new MouseEvent(k, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
                }
            } else if (k instanceof Container) {
                closeWithX((Container) k);
            }
        }
    }

    @Test
    void moreOptionsClosedWithXKeepsAdjustmentAndTotalsInStep() throws Exception {
        Job_Entry job = (Job_Entry) withDescription(new Job_Entry(), 18);
        freeLine(job, new Win_00(job, job.component), "Printing", "1000", "1");
        Job_MoreOptions more = new Job_MoreOptions(job, job.component);
        // The ninth text field is taken as the adjustment. setText raises no key events, so
        // keyReleased is fired by hand for the screen's listener to react.
        JTextField adjustment = fields(more).get(8);
        adjustment.setText("30");
        for (KeyListener l : adjustment.getKeyListeners()) {
            l.keyReleased(new KeyEvent(adjustment, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
        }
        closeWithX(more);
        // Expected stored values: 1000 plus 18% tax = 1180, less the adjustment of 30, gives 1150
        // both as grand total and as balance, since nothing is paid.
        job.onDateChange(job.component.getMaster().getJobDate());
        JobMaster stored = new Job_Master_Loader().getJobMaster(job.component.getMaster().getId());
        assertEquals(30, stored.getAdjustment(), 0.001);
        assertEquals(1150, stored.getGrandTotal(), 0.001);
        assertEquals(1150, stored.getBalance(), 0.001);
    }

    @Test
    void freeLineBeforeAnyDescriptionStoresNothing() {
        Job_Entry job = new Job_Entry();
        job.onLedgerChange(new LedgerLoader().getLedger(4));
        int masters = new DbLoader().setQuery("SELECT COUNT(*) FROM JOB_MASTER").getCount();
        freeLine(job, new Win_00(job, job.component), "Design", "1", "100");
        assertEquals(masters, new DbLoader().setQuery("SELECT COUNT(*) FROM JOB_MASTER").getCount());
    }

    @Test
    void descriptionListRefillsAfterEveryChange() throws Exception {
        Job_Entry job = (Job_Entry) withDescription(new Job_Entry(), 18);
        settle();
        withDescription(job, 12);
        settle();
        job.component.getDescUtils().setSelectedDescription(0);
        job.onDescriptionUpdate();
        settle();
        assertEquals(2, job.cBoxJobTitle.getItemCount());
        assertEquals(0, job.cBoxJobTitle.getSelectedIndex());
    }

    @Test
    void quotationsAreNumberedApartFromJobs() {
        withDescription(new Job_Entry(), 0);
        Entr_Quotation quotation = (Entr_Quotation) withDescription(new Entr_Quotation(), 0);
        assertEquals(Application.FISCAL_YEAR + "/1", quotation.component.getMaster().getJobNo());
        assertEquals("Q", new Job_Master_Loader().getJobMaster(quotation.component.getMaster().getId()).getIOType());
        assertTrue(new JM_VchType(JobMaster.PREFIX_JOB).getSlNo() > 2);
    }

    @Test
    void partySearchListsOnlyLedgersShownInSales() {
        List<String> names = new ArrayList<>();
        // Searching "s" must return exactly these four names in this order.
        new LedgerLoader().search("s").forEach(l -> names.add(l.getLedgerName()));
        assertEquals(List.of("CASH", "GREEN VALLEY SCHOOL", "MODERN PUBLISHERS", "SUNRISE TRADERS"), names);
    }
}
