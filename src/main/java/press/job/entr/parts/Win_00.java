/*
 * A free item line with no process window. The form takes a description, a quantity, a unit, a
 * rate, an amount and a note. Keys typed in the quantity or the rate recompute the amount. The
 * second constructor loads a stored item and shows it. save() needs a description text and a job
 * description, then inserts the item when its id is 0, or else updates it, and tells the observer
 * which of the two happened.
 */
package press.job.entr.parts;

import app.utils.xtra.Decimals;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JTextField;

import lornefen.press.jobs.loaders.items.JobItemLoader;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.models.JobItems;

import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * A free item line, with no process window of its own (window 0): description, quantity, unit,
 * rate and amount (quantity x rate until the amount is typed). Invoice lines copied from a job are
 * such lines too.
 */
public class Win_00 extends FormFrame {

    final JobObserver observer;
    final JobComponent component;
    /**
     * A new line has id 0, which save() treats as "insert"; the edit constructor replaces it with
     * the loaded item.
     */
    JobItems item = new JobItems();
    final JTextField tfDescription = row("Description", new TextField().text());
    final JTextField tfQnty = row("Quantity", new TextField().integerOnly(1));
    final JTextField tfUnit = row("Unit", new TextField().text());
    final JTextField tfRate = row("Rate", new TextField().decimal());
    final JTextField tfAmount = row("Amount", new TextField().decimal());
    final JTextField tfNote = row("Note", new TextField().text());

    public Win_00(JobObserver observer, JobComponent component) {
        super("Item");
        this.observer = observer;
        this.component = component;
        // A new line defaults to "NOS"; the edit constructor overwrites it with the stored unit.
        tfUnit.setText("NOS");
        new TField(tfDescription).moveTo(tfQnty);
        new TField(tfQnty, tfDescription).moveTo(tfUnit);
        new TField(tfUnit, tfQnty).moveTo(tfRate);
        new TField(tfRate, tfUnit).moveTo(tfAmount);
        new TField(tfAmount, tfRate).moveTo(tfNote);
        new TField(tfNote, tfAmount).moveTo(btnSave);
        // Each key released in the quantity or the rate replaces the amount with rate × quantity,
        // so 3 × 12.5 gives 37.5. Typing in the amount itself triggers nothing, so a typed amount
        // stays until the quantity or the rate changes again.
        KeyAdapter amount = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                tfAmount.setText(Decimals.get2(TFieldValue.getBigDecimal(tfRate).multiply(TFieldValue.getBigDecimal(tfQnty))));
            }
        };
        tfQnty.addKeyListener(amount);
        tfRate.addKeyListener(amount);
        pack();
    }

    /**
     * Edits the item line with this id.
     */
    public Win_00(JobObserver observer, JobComponent component, long itemId) {
        this(observer, component);
        item = new JobItemLoader().getJItem(itemId);
        // Marks the line's description as selected in the component, so the selection matches the
        // line being edited.
        component.getDescUtils().setSelectedDescription(item.getJobDescriptionId());
        tfDescription.setText(item.getDescription());
        tfQnty.setText(String.valueOf(item.getQnty()));
        tfUnit.setText(item.getUnit());
        tfRate.setText(rate(item));
        tfAmount.setText(Decimals.get2(item.getAmount()));
        tfNote.setText(item.getOtherNote());
    }

    /**
     * The rate shown for a stored line: its display price when that is a number, else amount /
     * quantity.
     */
    static String rate(JobItems item) {
        // For display price "abc", amount 100 and quantity 3, this gives 33.33 (rounded half-up to
        // 2 places); a quantity of 0 returns "0.00" instead of dividing by zero.
        try {
            return Decimals.get2(new BigDecimal(item.getDisplayPrice().trim()));
        } catch (NumberFormatException ex) {
            return item.getQnty() == 0 ? "0.00"
                    : BigDecimal.valueOf(item.getAmount()).divide(BigDecimal.valueOf(item.getQnty()), 2, RoundingMode.HALF_UP).toPlainString();
        }
    }

    @Override
    void save() {
        if (tfDescription.getText().trim().isEmpty()) {
            message.setText("Description is needed.");
            return;
        }
        // Nothing is stored for a job without a description.
        long masterId = component.getDescUtils().getDescList().isEmpty() ? 0 : component.getMasterId();
        // The description id is looked up only when there is a master id; both must be nonzero to
        // continue.
        long descId = masterId == 0 ? 0 : component.getJobDescriptionId();
        if (masterId == 0 || descId == 0) {
            message.setText("Add a job description first.");
            return;
        }
        item.setMasterId(masterId);
        item.setJobDescriptionId(descId);
        item.setJobNo(component.getMaster().getJobNo());
        // Window 0 with window row 0 marks the item as a free line that is not tied to a process
        // window row.
        item.setWin(0);
        item.setWinId(0);
        item.setDescription(tfDescription.getText().trim().toUpperCase());
        item.setOtherNote(tfNote.getText().trim().toUpperCase());
        item.setQnty(TFieldValue.getInt(tfQnty));
        item.setUnit(tfUnit.getText().trim().toUpperCase());
        // The rate is kept as display price text, which rate() parses back when the line is
        // edited.
        item.setDisplayPrice(Decimals.get2(TFieldValue.getBigDecimal(tfRate)));
        item.setAmount1(TFieldValue.getDouble(tfAmount));
        item.setAmount(TFieldValue.getDouble(tfAmount));
        Save_JobItems save = new Save_JobItems();
        // The id from the insert is put on the item, so a second save() on the same window updates
        // the row instead of inserting it again.
        if (item.getId() == 0) {
            item.setId(save.insert(item));
            observer.onItemAdd(item);
        } else {
            save.update(item);
            observer.onItemUpdate();
        }
        doDefaultCloseAction();
    }
}
