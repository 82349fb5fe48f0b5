/*
 * Tests JobComponent without a screen, reporting to a TestJobs.Observer that counts totals
 * refreshes. It checks per-year job numbering, how item amounts roll up into the description and
 * the stored master, half-even rounding of the grand total, and description lookup by date. The
 * database is reset once, so the numbering test relies on being the first to store masters.
 */
package press.job.entr.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import accounts.db.ledger.loader.LedgerLoader;

import app.main.TestDatabase;

import conf.Application;

import java.math.BigDecimal;

import lornefen.jobDescription.Job_Description_Loader;
import lornefen.jobItem.JobItem_Sum;
import lornefen.jobMaster.Job_Master_Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.press.db.models.JobDescription;
import px.press.db.models.JobMaster;

class JobComponentTest {

    @BeforeAll
    static void database() {
        TestDatabase.fresh();
    }

    @Test
    void jobsAreNumberedPerYearAndItemsCarryTotalsToTheMaster() {
        TestJobs.Observer observer = new TestJobs.Observer();
        JobComponent first = new JobComponent(observer);
        first.getDescUtils().addItem(TestJobs.description("LETTER HEAD", 18));
        first.getDescUtils().calculateTotals();
        // The first stored master after the reset is numbered "/1" within the fiscal year.
        assertEquals(Application.FISCAL_YEAR + "/1", new Job_Master_Loader().getJobMaster(first.getMasterId()).getJobNo());

        // Items of 1000.40 and 200 give an item total of 1200.40. The description's 18% tax is
        // 216.072 unrounded, the master stores 216.07, and 1200.40 + 216.07 = 1416.47 is stored as
        // a grand total of 1416.
        first.addItem(TestJobs.item(first, "PRINTING", 1000.40));
        first.addItem(TestJobs.item(first, "BINDING", 200));

        JobDescription desc = first.getDescUtils().getSelectedDescription();
        assertEquals(1200.40, desc.getItemTotal(), 0.001);
        assertEquals(216.072, desc.getTaxAmount(), 0.0001);
        JobMaster stored = new Job_Master_Loader().getJobMaster(first.getMasterId());
        assertEquals(1200.40, stored.getTotalAmount(), 0.001);
        assertEquals(216.07, stored.getTaxAmount(), 0.001);
        assertEquals(1416, stored.getGrandTotal(), 0.001);
        assertEquals(1416, stored.getBalance(), 0.001);
        // One totals refresh is expected for each addItem call.
        assertEquals(2, observer.updates);

        JobComponent second = new JobComponent(observer);
        second.getDescUtils().addItem(TestJobs.description("BILL BOOK", 0));
        // getMasterId is called before the number is read; the second master is then expected to
        // be "/2" with serial 2.
        second.getMasterId();
        assertEquals(Application.FISCAL_YEAR + "/2", second.getMaster().getJobNo());
        assertEquals(2, second.getMaster().getSlNo());
    }

    @Test
    void grandTotalRoundsHalfEvenAfterChargesAndBalanceIsLessPaid() {
        JobComponent c = new JobComponent(new TestJobs.Observer());
        JobDescription a = TestJobs.description("A", 18);
        JobDescription b = TestJobs.description("B", 0);
        c.getDescUtils().addItem(a);
        c.getDescUtils().addItem(b);
        a.setItemTotal(1000);
        a.CalculateTax();
        c.getMaster().setChageAmount(200);
        c.getMaster().setAdjustment(20);
        c.getMaster().setPaid(300);
        // Each pair is B's item total and the expected grand total. With A at 1000 (tax 180),
        // charges 200 and adjustment 20: 1000 + 0.50 + 180 + 200 − 20 = 1360.50, which becomes
        // 1360, and 1361.50 becomes 1362, so halves go to the even whole number.
        double[][] cases = {{0.50, 1360}, {1.50, 1362}};
        for (double[] k : cases) {
            b.setItemTotal(k[0]);
            b.CalculateTax();
            c.getDescUtils().calculateTotals();
            c.calculate();
            assertEquals(1000 + k[0], c.getMaster().getTotalAmount(), 0.0001);
            assertEquals(180, c.getMaster().getTaxAmount(), 0.0001);
            assertEquals(k[1], c.getMaster().getGrandTotal(), 0.0001);
            // The balance is the grand total less the 300 paid.
            assertEquals(k[1] - 300, c.getMaster().getBalance(), 0.0001);
        }
    }

    @Test
    void descriptionsAreFoundByDateAndItemTotalsStayExact() {
        JobComponent c = TestJobs.job(new LedgerLoader().getLedger(4), "LAMINATION", 0.1);
        long date = c.getMaster().getJobDate();
        // A description lookup over the job's own date must include this master, while the range
        // from one to two units later must be empty.
        assertTrue(new Job_Description_Loader().getJobDescriptionList(date, date).stream()
                .anyMatch(d -> d.getMasterID() == c.getMasterId()));
        assertTrue(new Job_Description_Loader().getJobDescriptionList(date + 1, date + 2).isEmpty());
        // The item total of 0.1 must come back as exactly 0.1 through BigDecimal comparison.
        assertEquals(0, new BigDecimal("0.1").compareTo(new JobItem_Sum().getTotal__ByJobDescription(c.getJobDescriptionId())));
    }
}
