/*
 * Drives the job item windows Win_01 to Win_08 as the entry screen would, against a fresh database
 * holding one extra paper. Entry stands in for the screen, counting added and updated lines and
 * passing them to its JobComponent. pricing() picks a window's default price, and saved() calls
 * save() directly and checks at once. The Swing helpers all(), refused(), until() and press() find
 * buttons and labels in a window and wait for work its save thread finishes later. Each test
 * builds its own Entry, so a job total holds only the lines of that test.
 */
package press.job.entr.parts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.main.TestDatabase;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.TestJobs;

import px.press.db.conf.paper.PaperSave;
import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_Win_01;
import px.press.db.jobs.sav.Save_Win_08;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.Paper;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinModel_03;
import px.press.db.models.WinModel_04;
import px.press.db.models.WinModel_05;
import px.press.db.models.WinModel_01;
import px.press.db.models.WinModel_07;
import px.press.db.models.WinModel_08;

/**
 * Each window adds a line to a job of 1000 copies of 16 pages with the default pricing of its
 * window number, and the line is reopened by its row id, changed and saved again, as from the
 * item table.
 */
class WinWindowsTest {

    /** Plays the entry screen: an added or updated line goes into the job, which sums it up. */
    static class Entry extends TestJobs.Observer {

        /**
         * Built in a field initializer, the JobComponent gets this Entry as its observer before
         * the constructor adds the description.
         */
        final JobComponent job = new JobComponent(this);
        int added = 0;
        int updated = 0;

        /**
         * Adds the one BOOK description of 16 pages that every window in a test prices.
         */
        Entry() {
            JobDescription d = TestJobs.description("BOOK", 0);
            d.setJob_Page(16);
            job.getDescUtils().addItem(d);
            job.getDescUtils().calculateTotals();
        }

        @Override
        public void onItemAdd(JobItems item) {
            added++;
            job.addItem(item);
        }

        @Override
        public void onItemUpdate() {
            updated++;
            job.updateItem();
        }
    }

    @BeforeAll
    static void database() {
        TestDatabase.fresh();
        // The paper Win_07 prices and reopens with.
        Paper paper = new Paper();
        paper.setPaperName("MAPLITHO 70");
        paper.setDisplayName("MAPLITHO 70 GSM");
        paper.setGsm(70);
        paper.setSheet(500);
        paper.setKgPrice(80);
        new PaperSave().insert(paper);
    }

    static ProcessPricing pricing(int win) {
        // The first stored price whose window number matches; get() throws if the default data has
        // none.
        return new ProcessPricing_Loader().all().getList().stream().filter(p -> p.getWin() == win).findFirst().get();
    }

    /** Saves as the SAVE button does, checks the job's total, and reads the line's item back. */
    static JobItems saved(Entry entry, ItemWindow<?> window, double amount) {
        // Each test has its own Entry, so the master total holds only this line and must equal its
        // amount; the item is then read back by window number and row id.
        window.save();
        assertEquals(amount, entry.job.getMaster().getTotalAmount(), 0.001);
        JobItems item = new JobItemLoader().getItem(window.win, window.winId);
        assertEquals(amount, item.getAmount(), 0.001);
        return item;
    }

    @Test
    void processLineWithoutSize() {
        Entry entry = new Entry();
        Win_02 line = new Win_02(entry, entry.job, pricing(2));
        // A new line starts with no quantity.
        assertEquals("", line.TF_Qnty.getText());
        line.TF_Qnty.setText("250");
        line.recalc();
        // LAMINATION: up to 100 sheets 300, the 150 past them in 2 blocks of 100 at 250.
        assertEquals("800.00", line.TF_Amount.getText());
        JobItems item = saved(entry, line, 800);
        assertEquals(250, item.getQnty());
        assertEquals("SHEET", item.getUnit());
        assertEquals("UPTO 100 SHEET Rs. 300.00 | PER 100 SHEET Rs. 250.00", item.getDescriptionOffice());

        // The long constructor reopens the stored line by its row id.
        Win_02 edit = new Win_02(entry, entry.job, line.winId);
        assertEquals("250", edit.TF_Qnty.getText());
        edit.TF_Set.setText("2");
        edit.recalc();
        // A set of 2 doubles the 800 to 1600, and the set is stored on the row.
        saved(entry, edit, 1600);
        assertEquals(2, new Load_Wins().getWin2ById(line.winId).getSetQnty());
        // The reopened line went through onItemUpdate, not onItemAdd.
        assertEquals(1, entry.added);
        assertEquals(1, entry.updated);
    }

    @Test
    void printingByImpressions() {
        Entry entry = new Entry();
        Win_03 line = new Win_03(entry, entry.job, pricing(3));
        assertEquals("18X23", line.Cbx_Size.getSelectedItem().toString());
        line.TF_Colours.setText("4 colour");
        line.TF_Qnty.setText("1500");
        line.TF_PageGroup.setText("8");
        // The adjustment is taken off: 2 × (400 + 150) = 1100 less 100 gives 1000.
        line.TF_Adjustment.setText("100");
        line.recalc();
        // 2 formas of 1500: each 400 up to 1000 impressions, the 500 past it one block of 150.
        assertEquals("3000", line.TF_Impression.getText());
        assertEquals("1000.00", line.TF_Amount.getText());
        JobItems item = saved(entry, line, 1000);
        // The stored quantity is the impressions, 2 formas × 1500 = 3000.
        assertEquals(3000, item.getQnty());
        assertEquals("18X23 | 4 COLOUR | 2 FORMA | 16 PAGE", item.getDescriptionTechNote());

        Win_03 edit = new Win_03(entry, entry.job, line.winId);
        // ENTER through the print size keeps the stored page group.
        edit.sizeChosen();
        assertEquals("8", edit.TF_PageGroup.getText());
        // 20 pages in groups of 8 make 2.5 formas, counted as 3.
        edit.TF_Page.setText("20");
        edit.recalc();
        // 3 formas of 1250 impressions: 3 × (400 + 150) less 100.
        saved(entry, edit, 1550);
        WinModel_03 row = new Load_Wins().getWin3ById(line.winId);
        assertEquals(3, row.getForma(), 0);
        // 3750 impressions are 2.5 formas × 1500, or 3 × 1250, and the adjustment of 100 was kept
        // from the stored line.
        assertEquals(3750, row.getImpression());
        assertEquals(100, row.getAdjustment(), 0);
    }

    @Test
    void areaWork() {
        Entry entry = new Entry();
        Win_04 line = new Win_04(entry, entry.job, pricing(4));
        line.TF_Width.setText("10");
        line.TF_Height.setText("3");
        line.TF_Qnty.setText("2");
        line.recalc();
        // STAR FLEX at 12 a square foot: 30 × 12, two pieces.
        assertEquals("720.00", line.TF_Amount.getText());
        assertEquals(2, saved(entry, line, 720).getQnty());

        Win_04 edit = new Win_04(entry, entry.job, line.winId);
        edit.TF_Width.setText("10.5");
        edit.recalc();
        // 31.5 square feet are charged as 32.
        saved(entry, edit, 768);
        // 32 × 12 × 2 = 768, while the row keeps the true area of 31.5 and the quantity of 2.
        WinModel_04 row = new Load_Wins().getWin4ById(line.winId);
        assertEquals(31.5, row.getTotalArea(), 0);
        assertEquals(2, row.getQnty());
    }

    @Test
    void plates() {
        Entry entry = new Entry();
        Win_05 line = new Win_05(entry, entry.job, pricing(5));
        line.TF_Colour.setText("4");
        line.TF_Page.setText("20");
        line.TF_PageGroup.setText("8");
        line.recalc();
        // 3 formas × 4 colours at 350 a plate.
        assertEquals("12", line.TF_Qnty.getText());
        // 12 plates at 350 give the 4200 the job totals.
        assertEquals(12, saved(entry, line, 4200).getQnty());

        Win_05 edit = new Win_05(entry, entry.job, line.winId);
        // The new plates line was stored with both sides NO.
        assertEquals("NO", edit.TF_BothSide.getText());
        edit.TF_BothSide.setText("YES");
        edit.recalc();
        // Both sides from one plate: 2 plates a colour for 3 formas.
        assertEquals(8, saved(entry, edit, 2800).getQnty());
        // 8 plates × 350 = 2800; the row keeps YES and the 4 colours.
        WinModel_05 row = new Load_Wins().getWin5ById(line.winId);
        assertEquals("YES", row.getBothSide());
        assertEquals(4, row.getColor());
    }

    @Test
    void printingWithPaper() {
        Entry entry = new Entry();
        Win_07 line = new Win_07(entry, entry.job, pricing(7));
        // 18 × 23 in of 70 gsm weigh 9.35 kg a ream of 500: at 80 a kg, 1.50 a sheet.
        assertEquals("1.50", line.TF_PriceInSheet.getText());
        line.TF_PageGroup.setText("8");
        line.TF_Wastage.setText("50");
        line.recalc();
        // Print: 2 formas of 1000 at the make-ready 450. Paper: 1000 sheets both sides and 50 a forma, at 1.50.
        assertEquals("900.00", line.TF_PrintAmount.getText());
        // 1000 + 2 × 50 wastage = 1100 sheets; 1100 × 1.50 = 1650, and 900 + 1650 = 2550.
        assertEquals("1100", line.TF_PaperTotal.getText());
        assertEquals("2550.00", line.TF_Amount.getText());
        JobItems item = saved(entry, line, 2550);
        // Amount1 holds the print part alone, 900.
        assertEquals(900, item.getAmount1(), 0);
        assertEquals("MAPLITHO 70 | 1100 SHEETS", item.getDescriptionOfPaper());

        Win_07 edit = new Win_07(entry, entry.job, line.winId);
        assertEquals("MAPLITHO 70 GSM", edit.Cbx_Paper.getSelectedItem().toString());
        edit.TF_Page.setText("20");
        edit.recalc();
        // 2.5 formas: the half forma pays its own make-ready; 1250 sheets and 3 × 50.
        saved(entry, edit, 1350 + 1400 * 1.5);
        // 3 × 450 = 1350 for print and 1250 + 150 = 1400 sheets at 1.50 for paper. The row splits
        // the job: 16 pages on 1000 sheets for 2000 impressions, 4 pages on 250 sheets for 500,
        // adding up to 2500 impressions and 1250 sheets.
        WinModel_07 row = new Load_Wins().getWin7ById(line.winId);
        assertEquals(2500, row.getImpression());
        assertEquals(1400, row.getPaperReqTotal());
        assertEquals("16/1000/2000", row.getB2bPage() + "/" + row.getB2bSheet() + "/" + row.getB2bImpression());
        assertEquals("4/250/500", row.getWt1Page() + "/" + row.getWt1Sheet() + "/" + row.getWt1Impression());
    }

    /** The components of a type inside a window. */
    static <T extends Component> List<T> all(Container c, Class<T> type) {
        // Walks depth first and looks inside every Container, JButtons included, so matches come
        // in getComponents order and get(0) takes the first one found.
        List<T> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                found.add(type.cast(k));
            }
            if (k instanceof Container) {
                found.addAll(all((Container) k, type));
            }
        }
        return found;
    }

    /** Presses the button and waits for the message its save thread shows. */
    static void refused(Container window, String button, String message) throws Exception {
        // Presses the first button with that text; the message comes from the save thread, so
        // labels are polled up to 100 × 50 ms, about 5 seconds, before the final assertion.
        all(window, JButton.class).stream().filter(b -> button.equals(b.getText())).findFirst().get().doClick();
        for (int i = 0; i < 100 && all(window, JLabel.class).stream().noneMatch(l -> l.getText().startsWith(message)); i++) {
            Thread.sleep(50);
        }
        assertTrue(all(window, JLabel.class).stream().anyMatch(l -> l.getText().startsWith(message)));
    }

    @Test
    void paperIsNotSavedBeforeItsSizeAndPaperAreChosen() throws Exception {
        Entry entry = new Entry();
        // No paper or size chosen, so the save is refused and no line reaches the job.
        refused(new Win_06(entry, entry.job, pricing(6)), "SAVE", "Undefined paper size");
        assertEquals(0, entry.added);
    }

    /**
     * Waits about 5 seconds at most and never fails itself; callers assert afterwards.
     */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    /** Presses SAVE, waits for the message, and finds SAVE usable again with the progress stopped. */
    static void refusedAndUsable(Container window, String message) throws Exception {
        refused(window, "SAVE", message);
        JButton save = all(window, JButton.class).stream().filter(b -> "SAVE".equals(b.getText())).findFirst().get();
        until(save::isEnabled);
        assertTrue(save.isEnabled());
        // The first progress bar found must be hidden again after the refusal.
        assertFalse(all(window, JProgressBar.class).get(0).isVisible());
    }

    static void press(Container window) {
        all(window, JButton.class).stream().filter(b -> "SAVE".equals(b.getText())).findFirst().get().doClick();
    }

    /** Paper and size taken as ENTER on their combos would take them. */
    static Win_06 paperChosen(Win_06 window) {
        // Sets the window's paper and size fields directly to the first entries of its utils
        // lists, without the combos.
        window.paper = window.utils.getPapers().get(0);
        window.size = window.utils.getSizes().get(0);
        return window;
    }

    @Test
    void aRefusedSaveCanBeRetried() throws Exception {
        TestJobs.Observer observer = new TestJobs.Observer();
        // A master id of 0 makes each window's save end in "Failed to save", as asserted below.
        JobComponent unsaved = new JobComponent(observer) {
            @Override
            public long getMasterId() {
                return 0;
            }
        };
        unsaved.getDescUtils().addItem(TestJobs.description("BOOK", 0));
        // Each of the three windows must show the failure and leave SAVE enabled for another try.
        refusedAndUsable(new Win_01(observer, unsaved, pricing(1)), "Failed to save");
        refusedAndUsable(paperChosen(new Win_06(observer, unsaved, pricing(6))), "Failed to save");
        refusedAndUsable(new Win_08(observer, unsaved, pricing(8)), "Failed to save");
    }

    @Test
    void emptyFiguresDoNotStopTheSave() throws Exception {
        Entry entry = new Entry();
        Win_01 design = new Win_01(entry, entry.job, pricing(1));
        // Windows 01 and 08 save with empty figure fields; the count of added lines shows each
        // save went through.
        TestJobs.<JTextField>field(design, "TF_Qnty").setText("");
        TestJobs.<JTextField>field(design, "TF_Adjustment").setText("");
        press(design);
        // The save runs on its own thread, so the test waits for the added count.
        until(() -> entry.added == 1);
        assertEquals(1, entry.added);

        Win_08 binding = new Win_08(entry, entry.job, pricing(8));
        TestJobs.<JTextField>field(binding, "TF_Amount").setText("");
        press(binding);
        until(() -> entry.added == 2);
        assertEquals(2, entry.added);

        // Paper reads its figures as typed: an empty one is refused with a message, and SAVE saves
        // once it is filled.
        Win_06 paper = paperChosen(new Win_06(entry, entry.job, pricing(6)));
        TestJobs.<JTextField>field(paper, "TF_Wastage").setText("");
        refusedAndUsable(paper, "Invalid number");
        TestJobs.<JTextField>field(paper, "TF_Wastage").setText("0");
        press(paper);
        until(() -> entry.added == 3);
        assertEquals(3, entry.added);
    }

    /** Opens a stored line while another description is selected, and waits for its load. */
    static long openedOn(Entry entry, Runnable open) throws Exception {
        // Index 1 is the second description; the loop pumps the Swing event queue with
        // invokeAndWait until the selection moves off it or about 5 seconds pass.
        entry.job.getDescUtils().setSelectedDescription(1);
        open.run();
        for (int i = 0; i < 100 && entry.job.getDescUtils().getSelectedIndex() == 1; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            Thread.sleep(50);
        }
        return entry.job.getDescUtils().getSelectedDescription().getId();
    }

    @Test
    void storedLinesOpenOnTheirOwnDescription() throws Exception {
        Entry entry = new Entry();
        // Both lines are stored straight through the save classes on the job's current
        // description, before WORKBOOK is added as a second one.
        WinModel_01 design = new WinModel_01();
        design.setMasterId(entry.job.getMasterId());
        design.setJobDescriptionId(entry.job.getJobDescriptionId());
        design.setProcessId(pricing(1).getId());
        long designId = new Save_Win_01(design).insert();
        WinModel_08 binding = new WinModel_08();
        binding.setMasterId(design.getMasterId());
        binding.setJobDescriptionId(design.getJobDescriptionId());
        binding.setProcessId(pricing(8).getId());
        long bindingId = new Save_Win_08(binding).insert();
        entry.job.getDescUtils().addItem(TestJobs.description("WORKBOOK", 0));

        // Opening each stored line by its row id must switch the selection back to the description
        // the line was saved on.
        assertEquals(design.getJobDescriptionId(), openedOn(entry, () -> new Win_01(entry, entry.job, designId)));
        assertEquals(design.getJobDescriptionId(), openedOn(entry, () -> new Win_08(entry, entry.job, bindingId)));
    }
}
