package press.job.entr.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import accounts.models.Ledgers;

import app.main.TestDatabase;

import conf.Application;

import lornefen.jobMaster.Job_Master_Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.JobMaster;

class JobComponentTest {

    /**
     * Counts the totals refreshes that JobComponent reports.
     */
    static class Observer implements JobObserver {

        int updates = 0;

        public void onLedgerChange(Ledgers ledger) {
        }

        public void onDateChange(long date) {
        }

        public void onDescriptionAdd(JobDescription desc) {
        }

        public void onDescriptionUpdate() {
        }

        public void onItemAdd(JobItems item) {
        }

        public void onItemUpdate() {
        }

        public void onItemDelete(long itemId) {
        }

        public void onUIUpdate() {
            updates++;
        }
    }

    @BeforeAll
    static void database() {
        TestDatabase.fresh();
    }

    static JobDescription description(double taxPercentage) {
        JobDescription d = new JobDescription();
        d.setJob_Title("LETTER HEAD");
        d.setJob_Qnty(1000);
        d.setTaxPercentage(taxPercentage);
        return d;
    }

    static JobItems item(JobComponent c, double amount) {
        JobItems item = new JobItems();
        item.setMasterId(c.getMasterId());
        item.setJobDescriptionId(c.getJobDescriptionId());
        item.setJobNo(c.getMaster().getJobNo());
        item.setDescription("PRINTING");
        item.setAmount(amount);
        item.setId(new Save_JobItems().insert(item));
        return item;
    }

    @Test
    void jobsAreNumberedPerYearAndItemsCarryTotalsToTheMaster() {
        Observer observer = new Observer();
        JobComponent first = new JobComponent(observer);
        first.getDescUtils().addItem(description(18));
        first.getDescUtils().calculateTotals();
        assertEquals(Application.FISCAL_YEAR + "/1", new Job_Master_Loader().getJobMaster(first.getMasterId()).getJobNo());

        first.addItem(item(first, 1000.40));
        first.addItem(item(first, 200));

        JobDescription desc = first.getDescUtils().getSelectedDescription();
        assertEquals(1200.40, desc.getItemTotal(), 0.001);
        assertEquals(216.072, desc.getTaxAmount(), 0.0001);
        JobMaster stored = new Job_Master_Loader().getJobMaster(first.getMasterId());
        assertEquals(1200.40, stored.getTotalAmount(), 0.001);
        assertEquals(216.07, stored.getTaxAmount(), 0.001);
        assertEquals(1416, stored.getGrandTotal(), 0.001);
        assertEquals(1416, stored.getBalance(), 0.001);
        assertEquals(2, observer.updates);

        JobComponent second = new JobComponent(observer);
        second.getDescUtils().addItem(description(0));
        second.getMasterId();
        assertEquals(Application.FISCAL_YEAR + "/2", second.getMaster().getJobNo());
        assertEquals(2, second.getMaster().getSlNo());
    }
}
