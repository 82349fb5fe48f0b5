/*
 * Sets up job types on SetupFrame, with eight form fields that map onto a JobTypes row and its
 * table columns. The tax box is filled once from the statutory table, so a row's tax is stored and
 * matched by id. Saving goes through Save_JobType, and deactivation calls its delete with the row
 * id.
 */
package px.press.conf.jobtype;

import app.db.query.DbObject;
import app.utils.xtra.KeyValue;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import lornefen.press.conf.jobtype.JobType_Loader;
import lornefen.press.conf.jobtype.Save_JobType;

import px.press.conf.SetupFrame;
import px.press.db.models.JobTypes;

import uistyle.tf.TextField;

/**
 * The job types a job description picks from, each with its statutory tax and the YES/NO flags
 * that turn the description's size, print size, quantity and page fields on.
 */
public class JobType_Setup extends SetupFrame<JobTypes> {

    /**
     * Field initializers run after SetupFrame's constructor, so the form exists when field() adds
     * each one. Their declaration order is the form order and the ENTER order.
     */
    final JTextField name = field("Job type", new TextField().text());
    final JTextField hsn = field("HSN code", new TextField().text());
    final JComboBox<KeyValue> tax = field("Tax", combo());
    final JTextField hasSize = field("Job has a size", yesNo());
    final JTextField hasPrintSize = field("Has a print size", yesNo());
    final JTextField calculateQnty = field("Calculate quantity", yesNo());
    final JTextField countPage = field("Count pages", yesNo());
    final JTextField multiplePage = field("Multiple pages", yesNo());

    public JobType_Setup() {
        super("Job types", "JOB TYPE", "HSN", "TAX", "SIZE", "PRINT SIZE", "CALC. QNTY", "COUNT PAGE", "MULTI PAGE");
        // a JobTypes model carries a statutory row's id and tax name
        for (JobTypes t : new DbObject<>(JobTypes.class)
                .setQuery("SELECT ID AS STATUTORY_ID, TAX_NAME FROM STATUTORY_MASTER ORDER BY ID").getAll()) {
            // Each item is keyed by the statutory id, which select() and id() match on.
            tax.addItem(new KeyValue(t.getStatutoryId(), t.getTaxName()));
        }
        Save_JobType saver = new Save_JobType();
        // Deactivation passes only the row's id to delete.
        savers(saver::insert, saver::update, t -> saver.delete(t.getId()));
        finish();
    }

    @Override
    protected List<JobTypes> load() {
        return new JobType_Loader().all().get();
    }

    @Override
    protected Object[] row(JobTypes t) {
        return new Object[]{t.getJobType(), t.getHsnCode(), t.getTaxName(), t.getJobHasSize(), t.getJobHasPrintSize(),
            t.getCalculateQnty(), t.getCountPage(), t.getMultiplePage()};
    }

    @Override
    protected JobTypes blank() {
        return new JobTypes();
    }

    @Override
    protected void fill(JobTypes t) {
        name.setText(t.getJobType());
        hsn.setText(t.getHsnCode());
        // If no tax item has the row's id, the box keeps whatever it showed before.
        select(tax, t.getStatutoryId());
        hasSize.setText(t.getJobHasSize());
        hasPrintSize.setText(t.getJobHasPrintSize());
        calculateQnty.setText(t.getCalculateQnty());
        countPage.setText(t.getCountPage());
        multiplePage.setText(t.getMultiplePage());
    }

    @Override
    protected String read(JobTypes t) {
        // Only the name is required; the HSN may be empty and the flag texts are stored as they
        // are.
        if (name.getText().isBlank()) {
            return "Give the job type.";
        }
        t.setJobType(name.getText().trim());
        t.setHsnCode(hsn.getText().trim());
        // With no tax items id() gives 0, which is stored as the statutory id.
        t.setStatutoryId(id(tax));
        t.setJobHasSize(hasSize.getText());
        t.setJobHasPrintSize(hasPrintSize.getText());
        t.setCalculateQnty(calculateQnty.getText());
        t.setCountPage(countPage.getText());
        t.setMultiplePage(multiplePage.getText());
        return null;
    }

}
