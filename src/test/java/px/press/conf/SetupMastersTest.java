/*
 * Drives each master setup screen through its form fields and its save and deactivate calls, then
 * checks what loaders, caches and other open screens read afterward. Helpers fill a field by
 * label, select a row by its first cell, and flushEvents waits for work already queued on the
 * event thread. One database serves all tests, so each test uses names of its own, and the page
 * group test counts on size ids 1, 2, 4 and 6 existing in the fresh database.
 */
package px.press.conf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import app.main.TestDatabase;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import lornefen.press.conf.jobtype.JobType_Loader;
import lornefen.process_group.ProcessGroupLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import press.job.entr.utils.Win__06;

import px.press.conf.jobtype.JobType_Setup;
import px.press.conf.pagegroup.PageGroup_Setup;
import px.press.conf.paper.Paper_Setup;
import px.press.conf.process.ProcessGroup_Setup;
import px.press.conf.process.ProcessPricing_Setup;
import px.press.conf.size.Size_Setup;
import px.press.db.conf.pagegroup.PageGrouping;
import px.press.db.conf.paper.PaperCompanies;
import px.press.db.conf.paper.PaperLoader;
import px.press.db.conf.paper.PaperTypeDb;
import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.models.AppStatics;
import px.press.db.models.Paper;
import px.press.db.models.PaperCompany;
import px.press.db.models.PaperTypes;
import px.press.db.models.ProcessGroup;
import px.press.db.models.ProcessPricing;

/**
 * Each master screen adds, edits and deactivates a row through its saver, and what the job
 * windows read follows at once.
 */
class SetupMastersTest {

    @BeforeAll
    static void database() {
        TestDatabase.fresh();
    }

    /**
     * A text field gets the value as is. Any other field is cast to a combo box, which selects the
     * first item whose toString equals the value. No match throws NoSuchElementException, and a
     * field of another kind fails the cast.
     */
    static void put(SetupFrame<?> f, String label, String value) {
        JComponent c = f.fields.get(label);
        if (c instanceof JTextField) {
            ((JTextField) c).setText(value);
            return;
        }
        JComboBox<?> box = (JComboBox<?>) c;
        box.setSelectedIndex(IntStream.range(0, box.getItemCount())
                .filter(i -> box.getItemAt(i).toString().equals(value)).findFirst().orElseThrow());
    }

    /** Selects the table row whose first cell is the text, as a click does. */
    static void pick(SetupFrame<?> f, String first) {
        // Searches the model and then selects the same index in the table, so this relies on the
        // table showing rows in model order.
        for (int r = 0; r < f.model.getRowCount(); r++) {
            if (first.equals(f.model.getValueAt(r, 0))) {
                f.table.setRowSelectionInterval(r, r);
                return;
            }
        }
        fail(first + " is not listed");
    }

    /**
     * get() throws if the id is not in SIZE_LIST.
     */
    static String sizeName(long id) {
        return AppStatics.SIZE_LIST.stream().filter(s -> s.getId() == id).findFirst().get().getSizeName();
    }

    /** Fills the form with label, value pairs and saves it. */
    static void save(SetupFrame<?> f, String... pairs) {
        // Pairs are label then value. An odd count throws on pairs[i + 1] before anything is
        // saved.
        for (int i = 0; i < pairs.length; i += 2) {
            put(f, pairs[i], pairs[i + 1]);
        }
        f.save();
    }

    /**
     * The row selected by pick is what makes the save that follows change that row instead of
     * adding one.
     */
    static void edit(SetupFrame<?> f, String first, String... pairs) {
        pick(f, first);
        save(f, pairs);
    }

    /** Deactivates the listed row, which then leaves the table. */
    static void deactivate(SetupFrame<?> f, String first) {
        pick(f, first);
        f.deactivate();
        assertFalse(listed(f, first));
    }

    static boolean listed(SetupFrame<?> f, String first) {
        return IntStream.range(0, f.model.getRowCount()).anyMatch(r -> first.equals(f.model.getValueAt(r, 0)));
    }

    static List<String> items(JComboBox<?> box) {
        return IntStream.range(0, box.getItemCount()).mapToObj(i -> box.getItemAt(i).toString()).toList();
    }

    /**
     * invokeAndWait returns only after every event queued before it has run, so refreshes already
     * posted to the queue are done.
     */
    static void flushEvents() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
        });
    }

    @Test
    void sizeReachesTheCachedListAndOpenScreensAndLeavesThemWhenDeactivated() throws Exception {
        // Opened before the size exists, to check that an already open screen picks up the new
        // size and later loses it.
        SetupFrame<?> pages = new PageGroup_Setup();
        SetupFrame<?> f = new Size_Setup();
        save(f, "Size name", "B5", "Width (inch)", "6.93", "Breadth (inch)", "9.84");
        flushEvents();
        assertTrue(AppStatics.SIZE_LIST.stream().anyMatch(s -> s.getSizeName().equals("B5")));
        assertTrue(items((JComboBox<?>) pages.fields.get("Job size")).contains("B5"));

        edit(f, "B5", "Breadth (inch)", "10");
        assertEquals(10, AppStatics.SIZE_LIST.stream().filter(s -> s.getSizeName().equals("B5")).findFirst().get().getBreadth());

        // Saving B5 again is refused with a message instead of making a second row.
        save(f, "Size name", "B5");
        assertEquals("A size of this name exists.", f.message.getText());

        deactivate(f, "B5");
        flushEvents();
        assertFalse(AppStatics.SIZE_LIST.stream().anyMatch(s -> s.getSizeName().equals("B5")));
        // The deactivated size has left both the cache and the open page group screen's "Print
        // size" list.
        assertFalse(items((JComboBox<?>) pages.fields.get("Print size")).contains("B5"));
    }

    @Test
    void paperIsPricedFromItsKgPriceAndOfferedByThePaperWindow() throws Exception {
        // The company is inserted before Paper_Setup opens. The type is added after, so reloadList
        // and flushEvents must run before put can select "MAPLITHO".
        PaperCompany company = new PaperCompany();
        company.setCompanyName("JK PAPER");
        new PaperCompanies().insertCompany(company);
        SetupFrame<?> f = new Paper_Setup();
        PaperTypes type = new PaperTypes();
        type.setTypeName("MAPLITHO");
        new PaperTypeDb().insertType(type);
        new PaperTypeDb().reloadList();
        flushEvents();
        save(f, "Company", "JK PAPER", "Paper type", "MAPLITHO", "Paper name", "MAPLITHO 70", "Width (inch)", "20",
                "Height (inch)", "30", "GSM", "70", "Price per kg", "80");
        Paper paper = new PaperLoader().getPapers("MAPLITHO 70").get(0);
        assertEquals("JK PAPER", paper.getCompany());
        assertEquals("MAPLITHO", paper.getQuality());
        // The expected figures fit a 500-sheet ream: 20 × 30 in = 600 in² = 0.3871 m², × 70 g =
        // 27.10 g a sheet, × 500 = 13.55 kg. At 80 a kg that is 1083.87 a ream, and 1083.87 / 500
        // = 2.17 a sheet.
        assertEquals(13.55, paper.getWeight(), 0.005);
        assertEquals(2.17, paper.getSheetPrice());
        assertEquals(1083.87, paper.getReamPrice());
        JComboBox<Object> papers = new JComboBox<>();
        // loadPapers fills the combo a job window offers, so the new paper is there at once.
        new Win__06().loadPapers(papers);
        assertTrue(items(papers).contains("MAPLITHO 70"));

        // At 90 a kg, 13.548 kg gives 1219.35. Clearing "Sheets (ream)" leaves that ream price but
        // makes the sheet price 0.
        edit(f, "MAPLITHO 70", "Price per kg", "90", "Sheets (ream)", "");
        paper = new PaperLoader().getPapers("MAPLITHO 70").get(0);
        assertEquals(1219.35, paper.getReamPrice());
        assertEquals(0, paper.getSheetPrice());

        deactivate(f, "MAPLITHO 70");
        assertTrue(new PaperLoader().getPapers("MAPLITHO 70").isEmpty());
    }

    @Test
    void jobTypeCarriesItsTaxAndLeavesTheViewWhenDeactivated() {
        SetupFrame<?> f = new JobType_Setup();
        save(f, "Job type", "POSTER", "Tax", "GST 12%");
        // The tax picked as "GST 12%" is stored as a total tax of 12.
        assertEquals(12, new JobType_Loader().byName("POSTER").getJobType().getTotalTax());

        edit(f, "POSTER", "Count pages", "NO");
        assertEquals("NO", new JobType_Loader().byName("POSTER").getJobType().getCountPage());

        deactivate(f, "POSTER");
        // Once deactivated, byName gives a job type whose id is 0, not null.
        assertEquals(0, new JobType_Loader().byName("POSTER").getJobType().getId());
    }

    @Test
    void processGroupKeepsItsWindowAndQuantityPolicy() {
        SetupFrame<?> f = new ProcessGroup_Setup();
        save(f, "Group name", "DIE CUTTING", "Primary group", "POST-PRESS", "Window", "1 PROCESS",
                "Quantity policy", "USER INPUT");
        // searchMinList carries the parent name, but the quantity policy is read from the full
        // record by id.
        ProcessGroup listed = new ProcessGroupLoader().searchMinList("DIE CUTTING").get(0);
        assertEquals("POST-PRESS", listed.getParentName());
        assertEquals("USER INPUT", new ProcessGroupLoader().getBy_Id(listed.getId()).getQntyPolicy());

        edit(f, "DIE CUTTING", "Window", "2 PROCESS WITHOUT SIZE");
        ProcessGroup edited = new ProcessGroupLoader().getBy_Id(listed.getId());
        // "2 PROCESS WITHOUT SIZE" is stored as window 2. The policy, left out of the edit, keeps
        // its earlier value.
        assertEquals(2, edited.getWin());
        assertEquals("USER INPUT", edited.getQntyPolicy());

        deactivate(f, "DIE CUTTING");
        assertTrue(new ProcessGroupLoader().searchMinList("DIE CUTTING").isEmpty());
    }

    @Test
    void priceIsFoundByThePriceSearchWithItsGroupsWindow() {
        SetupFrame<?> f = new ProcessPricing_Setup();
        save(f, "Process group", "LAMINATION (POST-PRESS)", "Process name", "Matt Lamination 18X23", "Size", "18X23",
                "Make-ready quantity", "100", "Make-ready price", "300", "Unit quantity", "100", "Price per unit", "250");
        ProcessPricing price = new ProcessPricing_Loader().search("MATT").getList().get(0);
        // The price's window, 2, is not a form field here; it comes with the chosen lamination
        // group.
        assertEquals(2, price.getWin());
        assertEquals("18X23", price.getSizeName());
        assertEquals("MATT LAMINATION 18X23", price.getDisplayName());

        // Picked by the upper-case display name, since that is what the first column holds.
        edit(f, "MATT LAMINATION 18X23", "Price per unit", "260");
        assertEquals(260, new ProcessPricing_Loader().byId(price.getId()).get().getPrice());

        deactivate(f, "MATT LAMINATION 18X23");
        assertTrue(new ProcessPricing_Loader().search("MATT").getList().isEmpty());
    }

    @Test
    void pageGroupIsKeyedByItsSizePairAndReachesTheCache() throws Exception {
        SetupFrame<?> f = new PageGroup_Setup();
        save(f, "Job size", "A4", "Print size", "18X23", "Pages per print sheet", "8");
        // The test takes A4 as size id 6 and 18X23 as id 1, passed job size first.
        assertEquals(8, PageGrouping.getNum(6, 1));

        // a new row for a pair that exists updates it
        save(f, "Job size", "A4", "Print size", "18X23", "Pages per print sheet", "4");
        // The second save for the same pair changes that row instead of adding one, so one row
        // remains with 4.
        assertEquals(1, f.model.getRowCount());
        assertEquals(4, PageGrouping.getNum(6, 1));

        pick(f, "A4");
        // With a row selected, the job size cannot be changed, which keeps the key pair fixed.
        assertFalse(f.fields.get("Job size").isEnabled());
        deactivate(f, "A4");
        // With no group stored for the pair, getNum gives 1.
        assertEquals(1, PageGrouping.getNum(6, 1));

        // as a job window sets it: a new pair reaches the cache, a stored one keeps its size names
        PageGrouping.setPageGroup(2, 3, 2);
        // A pair set from a job window can be read back through getNum at once.
        assertEquals(2, PageGrouping.getNum(2, 3));

        // Stores the job 4 and print 2 pair with both size names from the cache. The setPageGroup
        // call below should then change only its page count.
        save(new PageGroup_Setup(), "Job size", sizeName(4), "Print size", sizeName(2), "Pages per print sheet", "8");
        PageGrouping.setPageGroup(2, 4, 16);
        try (Connection c = new Kanexon().db()) {
            PreparedStatement read = c.prepareStatement("SELECT PAGE_GROUPS, JOB_SIZE_NAME, PRINT_SIZE_NAME FROM PAGE_GROUP_SETUP"
                    + " WHERE JOB_SIZE_ID = ? AND PRINT_SIZE_ID = ?");
            read.setLong(1, 4);
            read.setLong(2, 2);
            // The write may land after setPageGroup returns, so the query is rerun up to 50 × 100
            // ms, about 5 s. A missing row makes getInt throw, since the result of next is not
            // checked.
            for (int wait = 0; wait < 50; wait++) {
                ResultSet rs = read.executeQuery();
                rs.next();
                if (rs.getInt(1) == 16) {
                    assertEquals(sizeName(4), rs.getString(2));
                    assertEquals(sizeName(2), rs.getString(3));
                    return;
                }
                Thread.sleep(100);
            }
        }
        // Reached only if the count never turned 16 within the wait.
        fail("the page group was not saved");
    }

    @Test
    void aRowWithoutItsNameIsNotSaved() {
        SetupFrame<?> f = new JobType_Setup();
        int rows = f.model.getRowCount();
        // Only the HSN code is filled, so the job type name is missing; the message names it and
        // the row count does not change.
        save(f, "HSN code", "4911");
        assertEquals("Give the job type.", f.message.getText());
        assertEquals(rows, f.model.getRowCount());
    }
}
