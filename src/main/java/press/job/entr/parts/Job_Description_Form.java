/*
 * A form for one job description, shared by the add and update windows, which supply save(). The
 * constructor fills the type combo from the loaded job types and the two size combos from the
 * primary sizes. It then wires listeners: a type change refreshes the tax and the enabled state of
 * the size and page fields, and a size change recomputes the page group. show() copies a stored
 * description into the fields, and take() checks the fields and writes them back into a
 * description before its tax is calculated.
 */
package press.job.entr.parts;

import app.utils.xtra.KeyValue;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import lornefen.press.conf.jobtype.JobType_Loader;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.conf.size.util.CBoxSize_Loader;
import px.press.db.conf.pagegroup.PageGrouping;
import px.press.db.models.JobDescription;
import px.press.db.models.JobTypes;

import styles.FencyCombo;

import uiAction.focus.CBox;
import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * The fields of a job description: job type (with its tax), title, job and print size, quantity,
 * pages and page group. The page group follows the two sizes (PageGrouping) and the job type's
 * flags switch the size and page fields on or off.
 */
abstract class Job_Description_Form extends FormFrame {

    final JobComponent component;
    final JobObserver observer;
    /**
     * Loaded once per form; type() reads this list by the combo's selected index, so the two must
     * stay in the same order.
     */
    final ArrayList<JobTypes> types = new JobType_Loader().all().get();
    final JComboBox<KeyValue> cbType = row("Job type", new FencyCombo<>());
    final JTextField tfTitle = row("Title", new TextField().text());
    final JComboBox<KeyValue> cbJobSize = row("Job size", new FencyCombo<>());
    final JComboBox<KeyValue> cbPrintSize = row("Print size", new FencyCombo<>());
    final JTextField tfQnty = row("Quantity", new TextField().integerOnly());
    final JTextField tfPage = row("Pages", new TextField().integerOnly(1));
    final JTextField tfPageGroup = row("Page group", new TextField().integerOnly(1));
    final JTextField tfTax = row("Tax %", new TextField().decimal());

    Job_Description_Form(String title, JobComponent component, JobObserver observer) {
        super(title);
        this.component = component;
        this.observer = observer;
        // Items are added in list order, so index i in cbType is types.get(i).
        for (JobTypes t : types) {
            cbType.addItem(new KeyValue(t.getId(), t.getJobType()));
        }
        new CBoxSize_Loader(cbJobSize).loadPrimarySizes();
        new CBoxSize_Loader(cbPrintSize).loadPrimarySizes();
        AutoCompleteDecorator.decorate(cbType);
        AutoCompleteDecorator.decorate(cbJobSize);
        AutoCompleteDecorator.decorate(cbPrintSize);
        tfTax.setEditable(false);
        // These listeners also fire when a selection is made in code, such as in show(), so the
        // tax and the page group follow the selection.
        cbType.addActionListener(e -> typeChanged());
        cbJobSize.addActionListener(e -> pageGroup());
        cbPrintSize.addActionListener(e -> pageGroup());
        new CBox(cbType).moveTo(tfTitle);
        new TField(tfTitle, cbType).moveTo(cbJobSize);
        new CBox(cbJobSize).moveTo(cbPrintSize);
        new CBox(cbPrintSize).moveTo(tfQnty);
        new TField(tfQnty, cbPrintSize).moveTo(tfPage);
        new TField(tfPage, tfQnty).moveTo(tfPageGroup);
        new TField(tfPageGroup, tfPage).moveTo(btnSave);
    }

    /**
     * With nothing selected this gives an empty JobTypes, so typeChanged() can run from the add
     * window's constructor before any type is picked.
     */
    JobTypes type() {
        return cbType.getSelectedIndex() < 0 ? new JobTypes() : types.get(cbType.getSelectedIndex());
    }

    void typeChanged() {
        JobTypes t = type();
        tfTax.setText(String.valueOf(t.getTotalTax()));
        // A field is disabled only when the flag is exactly "NO"; any other value, including null,
        // leaves it enabled.
        cbJobSize.setEnabled(!"NO".equals(t.getJobHasSize()));
        cbPrintSize.setEnabled(!"NO".equals(t.getJobHasPrintSize()));
        tfPage.setEnabled(!"NO".equals(t.getCountPage()));
    }

    void pageGroup() {
        // The page group is recomputed only when both sizes are selected; otherwise the field
        // keeps its previous text.
        if (cbJobSize.getSelectedItem() != null && cbPrintSize.getSelectedItem() != null) {
            tfPageGroup.setText(String.valueOf(PageGrouping.getNum(cbPrintSize, cbJobSize)));
        }
    }

    /**
     * Scans every item, so if two items share the id the last one wins; with no match the
     * selection is left as it was.
     */
    static void select(JComboBox<KeyValue> combo, long id) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (combo.getItemAt(i).getLong() == id) {
                combo.setSelectedIndex(i);
            }
        }
    }

    /**
     * Shows the description in the fields.
     */
    void show(JobDescription d) {
        // Selecting the type sets tfTax from the type's current tax; the last line then puts back
        // the stored percentage.
        select(cbType, d.getJob_TypeId());
        tfTitle.setText(d.getJob_Title());
        // Selecting the sizes fires pageGroup(), which overwrites the page group; the stored value
        // is restored just below, so this order matters.
        select(cbJobSize, d.getJob_SizeID());
        select(cbPrintSize, d.getJob_PrintSizeID());
        tfQnty.setText(String.valueOf(d.getJob_Qnty()));
        tfPage.setText(String.valueOf(d.getJob_Page()));
        tfPageGroup.setText(String.valueOf(d.getPageGroup()));
        tfTax.setText(String.valueOf(d.getTaxPercentage()));
    }

    /**
     * Writes the fields into the description and works out its tax; false, with a message, when
     * the title or the quantity is missing.
     */
    boolean take(JobDescription d) {
        // All three are required: a selected job type, a non-blank title and a quantity above
        // zero.
        if (tfTitle.getText().trim().isEmpty() || TFieldValue.getInt(tfQnty) <= 0 || cbType.getSelectedIndex() < 0) {
            message.setText("Job type, title and quantity are needed.");
            return false;
        }
        JobTypes t = type();
        KeyValue jobSize = (KeyValue) cbJobSize.getSelectedItem();
        KeyValue printSize = (KeyValue) cbPrintSize.getSelectedItem();
        d.setJob_TypeId(t.getId());
        d.setJob_Type(t.getJobType());
        d.setJob_Title(tfTitle.getText().trim().toUpperCase());
        // A size whose field is disabled for this job type is stored as id 0 with an empty name,
        // even if the combo still shows a selection.
        d.setJob_SizeID(jobSize == null || !cbJobSize.isEnabled() ? 0 : jobSize.getLong());
        d.setJob_Size(jobSize == null || !cbJobSize.isEnabled() ? "" : jobSize.getString());
        d.setJob_PrintSizeID(printSize == null || !cbPrintSize.isEnabled() ? 0 : printSize.getLong());
        d.setJob_PrintSize(printSize == null || !cbPrintSize.isEnabled() ? "" : printSize.getString());
        d.setJob_Qnty(TFieldValue.getInt(tfQnty));
        // Pages and page group are at least 1, so a field read as 0 is stored as 1.
        d.setJob_Page(Math.max(TFieldValue.getInt(tfPage), 1));
        d.setPageGroup(Math.max(TFieldValue.getInt(tfPageGroup), 1));
        // The percentage comes from the job type rather than from the tfTax text, and it must be
        // set before CalculateTax() runs.
        d.setTaxPercentage(t.getTotalTax());
        d.CalculateTax();
        return true;
    }
}
