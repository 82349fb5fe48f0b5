/*
 * Builds one set of rows and then opens each report screen over them, checking its table columns,
 * its captioned totals and its search filter. There are two jobs, one dated now and one forty days
 * back, plus a quotation, an invoice and a paper row on today's job. data() runs once before all
 * tests, so every test reads the same rows and the static today, old and brochure fields. Helpers
 * read a column as strings, read a total by its caption, act out typing by firing the search
 * field's key listeners, and run the table's Enter action to get the screen it opens.
 */
package press.job.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import accounts.db.ledger.loader.LedgerLoader;

import app.main.TestDatabase;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import lornefen.press.conf.jobtype.JobType_Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.TestJobs;
import press.job.report.invoice.ui.Invoices_Datewise;
import press.job.report.jobs.ui.DescriptionDetail_ById;
import press.job.report.jobs.ui.Datewise_JobDescription;
import press.job.report.jobs.ui.JobTypes_Datewise;
import press.job.report.jobs.ui.Jobs_Datewise;
import press.job.report.papers.ui.Paper_Consumption;
import press.job.report.party.ui.Latest_Jobs;
import press.job.report.party.ui.Party_Summary;
import press.job.report.quotes.ui.Quotes_Datewise;

import px.press.db.jobs.sav.Save_Win_06;
import px.press.db.models.JobMaster;
import px.press.db.models.JobTypes;
import px.press.db.models.WinModel_06;

/**
 * Each report screen as the Reports menu opens it, over jobs of today (the default "to" day) and
 * one of forty days ago, a quotation and an invoice.
 */
class ReportsTest {

    /**
     * Milliseconds in a day. In make, daysAgo * DAY is long arithmetic because DAY is long, so
     * forty days gives 3,456,000,000 ms back without int overflow.
     */
    static final long DAY = 86_400_000L;
    /**
     * Kept so tests can compare job numbers and ledger names; the quotation and invoice rows are
     * not kept.
     */
    static JobComponent today, old;
    static JobTypes brochure;

    @BeforeAll
    static void data() {
        TestDatabase.fresh();
        // Loaded before any make call, because make copies the brochure's id and name onto each
        // description.
        brochure = new JobType_Loader().byName("BROCHURE").getJobType();
        // Ledgers 4, 5 and 6 and amounts 1000, 500, 300 and 200 keep the sums apart: jobs of all
        // time give 1000 + 500 = 1500, and today's three descriptions give 1000 + 300 + 200 = 1500
        // over ledgers 4 and 6.
        today = make(JobMaster.PREFIX_JOB, JobMaster.IOTYPE_JOB, 4, 0, 1000);
        old = make(JobMaster.PREFIX_JOB, JobMaster.IOTYPE_JOB, 5, 40, 500);
        make(JobMaster.PREFIX_QUOTATION, JobMaster.IOTYPE_QUOTATION, 6, 0, 300);
        make(JobMaster.PREFIX_INVOICE, JobMaster.IOTYPE_INVOICE, 4, 0, 200);
        // Paper row tied to today's job master with 250 sheets; Paper_Consumption lists it within
        // the range.
        WinModel_06 paper = new WinModel_06();
        paper.setMasterId(today.getMasterId());
        paper.setPaperId(7);
        paper.setPaperName("MAPLITHO 70 GSM");
        paper.setSizeName("23 X 36");
        paper.setSheet(250);
        new Save_Win_06(paper).insert();
    }

    /**
     * A saved master with one brochure description (no tax) and one item of the amount.
     */
    static JobComponent make(String prefix, String ioType, long ledger, int daysAgo, double amount) {
        JobComponent c = new JobComponent(new TestJobs.Observer());
        c.getMaster().setPrefix(prefix);
        c.getMaster().setIOType(ioType);
        // Dates the master daysAgo whole days before now, so a daysAgo of 0 lands on the default
        // "to" day.
        c.getMaster().setJobDate(System.currentTimeMillis() - daysAgo * DAY);
        c.setPartyLedger(new LedgerLoader().getLedger(ledger));
        c.getDescUtils().addItem(TestJobs.description("CATALOGUE", 0));
        // The type is set on the description added just above, which is then the selected one;
        // calculateTotals runs only after that.
        c.getDescUtils().getSelectedDescription().setJob_TypeId(brochure.getId());
        c.getDescUtils().getSelectedDescription().setJob_Type(brochure.getJobType());
        c.getDescUtils().calculateTotals();
        c.addItem(TestJobs.item(c, "PRINTING", amount));
        return c;
    }

    /**
     * Uses String.valueOf on each cell, so a double cell reads as "300.0" while the total labels
     * read as formatted text such as "1000.00".
     */
    static List<String> column(ReportFrame r, int c) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < r.table.getRowCount(); i++) {
            values.add(String.valueOf(r.table.getValueAt(i, c)));
        }
        return values;
    }

    /**
     * The caption must match the label's key exactly, including the double space in "ALL TYPES IN
     * PERIOD:  DESCRIPTIONS".
     */
    static String total(ReportFrame r, String caption) {
        return r.totals.get(caption).getText();
    }

    /**
     * Sets the text and then calls keyReleased on every listener, which stands in for a keystroke.
     * The event passed is null, so these listeners must not read it.
     */
    static void type(ReportFrame r, String text) {
        r.tfSearch.setText(text);
        for (KeyListener k : r.tfSearch.getKeyListeners()) {
            k.keyReleased(null);
        }
    }

    /**
     * Runs the table's key on its first row inside a desktop and gives the frame it opens.
     */
    static JInternalFrame press(ReportFrame r, int modifiers) {
        // The report is placed in a desktop so that the screen its action opens has somewhere to
        // go. Index 0 of getAllFrames is taken as that new screen.
        JDesktopPane desktop = new JDesktopPane();
        desktop.add(r);
        // The first row is selected because the action works on the selected row.
        r.table.setRowSelectionInterval(0, 0);
        JTable t = r.table;
        // Looks the action up in the WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, so no real focus is
        // needed. A modifiers value of 0 means plain Enter.
        Object key = t.getInputMap(JTable.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, modifiers));
        t.getActionMap().get(key).actionPerformed(null);
        return desktop.getAllFrames()[0];
    }

    @Test
    void jobsOfTheRangeIncludeTheToDay() throws Exception {
        ReportFrame r = new Jobs_Datewise();
        // Jobs_Datewise can fill its model after the constructor returns. This polls up to 200 ×
        // 10 ms, about 2 s, and an empty invokeAndWait drains the event queue each time, stopping
        // at the first row. It has to run off the event thread.
        for (int i = 0; i < 200 && r.model.getRowCount() == 0; i++) {
            Thread.sleep(10);
            SwingUtilities.invokeAndWait(() -> { });
        }
        // Column 2 holds job numbers. Only today's job shows, since the old one is forty days back
        // and the quotation and invoice are not listed here.
        assertEquals(List.of(today.getMaster().getJobNo()), column(r, 2));
        assertEquals("1000.00", total(r, "GRAND TOTAL"));
        assertEquals("1", r.tfJobs.getText());
        assertEquals("1000.00", r.tfAmount.getText());
    }

    @Test
    void quotationsAndInvoicesOfTheRangeAndBySearch() {
        Quotes_Datewise q = new Quotes_Datewise();
        // Column 7 is the raw amount, hence "300.0".
        assertEquals(List.of("300.0"), column(q, 7));
        assertEquals("1", total(q, "QUOTATIONS"));
        assertEquals("1", ((ReportFrame) q).tfJobs.getText());
        Invoices_Datewise i = new Invoices_Datewise();
        assertEquals(List.of("200.0"), column(i, 7));
        assertEquals("1000.00", ((ReportFrame) i).tfAmount.getText());
        String party = column(i, 5).get(0);
        // Characters 1 to 3 of the party name, in lower case, still find it, so the filter matches
        // within names and ignores case. A name shorter than four characters would make substring
        // throw.
        type(i, party.substring(1, 4).toLowerCase());
        assertEquals(List.of(party), column(i, 5));
        type(i, "NO SUCH PARTY");
        // With no match the table empties and the grand total drops to 0.00.
        assertEquals(0, i.table.getRowCount());
        assertEquals("0.00", total(i, "GRAND TOTAL"));
    }

    @Test
    void jobTypesOpenTheirDescriptionsAndTheseTheirItems() {
        JobTypes_Datewise types = new JobTypes_Datewise();
        assertEquals(List.of(brochure.getJobType()), column(types, 1));
        // A count of 3: today's job, the quotation and the invoice all carry the brochure type;
        // the old job falls outside the range.
        assertEquals(List.of("3"), column(types, 2));
        assertEquals("1500.00", total(types, "GRAND TOTAL"));
        assertEquals("1", ((ReportFrame) types).tfJobs.getText());
        type(types, "no such type");
        assertEquals(0, types.table.getRowCount());
        // The filter is typed back to the type's name so that row 0 exists for the Enter below.
        type(types, brochure.getJobType().toLowerCase());

        // The cast fails the test if the Enter opens a screen of another kind.
        Datewise_JobDescription descs = (Datewise_JobDescription) press(types, 0);
        assertEquals(3, descs.table.getRowCount());
        assertEquals("3", total(descs, "DESCRIPTIONS"));
        assertEquals("3", total(descs, "ALL TYPES IN PERIOD:  DESCRIPTIONS"));
        // Two parties, ledgers 4 and 6, because today's job and the invoice share ledger 4.
        assertEquals("2", total(descs, "PARTIES IN PERIOD"));
        assertEquals("1500.00", total(descs, "GRAND TOTAL IN PERIOD"));
        assertEquals("1000.00", ((ReportFrame) descs).tfAmount.getText());

        DescriptionDetail_ById items = (DescriptionDetail_ById) press(descs, 0);
        assertEquals(List.of("PRINTING"), column(items, 2));
        assertEquals("1", total(items, "ITEMS"));
        // The three descriptions have no fixed order, so the first one's item can be any of the
        // three amounts.
        assertTrue(List.of("200.00", "300.00", "1000.00").contains(total(items, "AMOUNT")));
    }

    @Test
    void paperConsumptionOfTheRangeLoadsItsSheets() {
        ReportFrame r = new Paper_Consumption();
        assertEquals(List.of("MAPLITHO 70 GSM"), column(r, 1));
        assertEquals(List.of("250"), column(r, 3));
        assertEquals("1", r.tfJobs.getText());
        type(r, "no such paper");
        assertEquals(0, r.table.getRowCount());
        type(r, "maplitho");
        assertEquals(List.of("250"), column(r, 3));
    }

    @Test
    void partiesOfTheRangeOrOfAllTime() {
        Party_Summary r = new Party_Summary();
        assertEquals("1", total(r, "PARTIES"));
        assertEquals("1000.00", total(r, "AMOUNT"));
        // Every check box in the bar is clicked; the assertions below treat it as the all-time
        // switch.
        for (Component c : r.bar.getComponents()) {
            if (c instanceof JCheckBox allTime) {
                allTime.doClick();
            }
        }
        // All time adds the old job on ledger 5, giving 2 parties, 2 jobs and 1000 + 500 = 1500.
        assertEquals("2", total(r, "PARTIES"));
        assertEquals("2", total(r, "JOBS"));
        assertEquals("1500.00", total(r, "AMOUNT"));
    }

    @Test
    void latestJobsAndJobsOfAParty() {
        Latest_Jobs r = new Latest_Jobs();
        // The old job is listed before today's.
        assertEquals(List.of(old.getMaster().getJobNo(), today.getMaster().getJobNo()), column(r, 2));
        // Its ledger, 5, differs from today's ledger 4, so searching that name leaves only the old
        // job.
        type(r, old.getMaster().getLedgerName().toLowerCase());
        assertEquals(List.of(old.getMaster().getJobNo()), column(r, 2));
    }
}
