package press.job.entr.utils;

import accounts.models.Ledgers;

import java.lang.reflect.Field;

import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;

/**
 * Jobs for tests, made through JobComponent as the entry screens do.
 */
public class TestJobs {

    /**
     * Counts the totals refreshes that JobComponent reports.
     */
    public static class Observer implements JobObserver {

        public int updates = 0;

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

    public static JobDescription description(String title, double taxPercentage) {
        JobDescription d = new JobDescription();
        d.setJob_Title(title);
        d.setJob_Qnty(1000);
        d.setTaxPercentage(taxPercentage);
        return d;
    }

    /**
     * Saves an item line on the selected description, as a Win window does, without adding it.
     */
    public static JobItems item(JobComponent c, String description, double amount) {
        JobItems item = new JobItems();
        item.setMasterId(c.getMasterId());
        item.setJobDescriptionId(c.getJobDescriptionId());
        item.setJobNo(c.getMaster().getJobNo());
        item.setDescription(description);
        item.setQnty(1000);
        item.setUnit("NOS");
        item.setAmount(amount);
        item.setId(new Save_JobItems().insert(item));
        return item;
    }

    /**
     * A saved job for the given party with one description and one item.
     */
    public static JobComponent job(Ledgers party, String itemDescription, double amount) {
        JobComponent c = new JobComponent(new Observer());
        c.setPartyLedger(party);
        c.getDescUtils().addItem(description("LETTER HEAD", 18));
        c.getDescUtils().calculateTotals();
        c.addItem(item(c, itemDescription, amount));
        return c;
    }

    /**
     * A private field of a screen, such as one of its text fields or buttons.
     */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
