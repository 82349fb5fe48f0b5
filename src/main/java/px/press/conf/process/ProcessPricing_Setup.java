/*
 * Edits the process prices: each row ties a process name to a process group, an optional size, and
 * make-ready and per-unit figures. The constructor fills the group combo once. It fills the size
 * combo through sizes() and hands that same method to followSizes, so the combo is rebuilt when
 * sizes change. It also wraps the int results of ProcessPricing_Save as success flags for the
 * frame. fill() and read() move a price between the model and the ten fields, with read() refusing
 * a price that has no name or no group.
 */
package px.press.conf.process;

import app.utils.xtra.Decimals;
import app.utils.xtra.KeyValue;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import lornefen.process_group.ProcessGroupLoader;

import px.press.conf.SetupFrame;
import px.press.conf.size.util.CBoxSize_Loader;
import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.conf.process.ProcessPricing_Save;
import px.press.db.models.ProcessGroup;
import px.press.db.models.ProcessPricing;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * The price list the item search of a job offers: a process of a group, for a size or none (NA),
 * priced by a make-ready quantity and price, then per unit quantity.
 */
public class ProcessPricing_Setup extends SetupFrame<ProcessPricing> {

    final JComboBox<KeyValue> group = field("Process group", combo());
    final JTextField name = field("Process name", new TextField().text());
    final JTextField display = field("Display name", new TextField().text());
    final JComboBox<KeyValue> size = field("Size", combo());
    final JTextField mrValue = field("Make-ready quantity", new TextField().integerOnly());
    final JTextField mrPrice = field("Make-ready price", new TextField().decimal());
    final JTextField mrMinPrice = field("Make-ready min. price", new TextField().decimal());
    final JTextField unitValue = field("Unit quantity", new TextField().integerOnly());
    final JTextField price = field("Price per unit", new TextField().decimal());
    final JTextField minPrice = field("Minimum price", new TextField().decimal());

    public ProcessPricing_Setup() {
        super("Process pricing", "PROCESS", "GROUP", "WINDOW", "SIZE", "MR QNTY", "MR PRICE", "UNIT QNTY", "PRICE",
                "MIN. PRICE");
        for (ProcessGroup g : new ProcessGroupLoader().getMinList()) {
            // The parent name in brackets tells apart groups of the same name under different
            // primary groups.
            group.addItem(new KeyValue(g.getId(), g.getGroupName() + " (" + g.getParentName() + ")"));
        }
        sizes();
        followSizes(this::sizes);
        ProcessPricing_Save saver = new ProcessPricing_Save();
        // Each save call counts as done only when it returns a number above 0; delete is given
        // only the id.
        savers(p -> saver.insert(p) > 0, p -> saver.update(p) > 0, p -> saver.delete(p.getId()) > 0);
        finish();
    }

    /**
     * Reloading drops every item, so the selected size id is taken first and chosen again after
     * NA, key 0, is put back at the top; a price with no size keeps NA through a reload.
     */
    void sizes() {
        long selected = id(size);
        new CBoxSize_Loader(size).loadPrimarySizes();
        size.insertItemAt(new KeyValue(0, "NA"), 0);
        select(size, selected);
    }

    @Override
    protected List<ProcessPricing> load() {
        return new ProcessPricing_Loader().all().getList();
    }

    @Override
    protected Object[] row(ProcessPricing p) {
        return new Object[]{p.getProcessName(), p.getGroupName(), p.getWin(), p.getSizeName(), p.getMakeReadyValue(),
            Decimals.get2(p.getMakeReadyPrice()), p.getUnitValue(), Decimals.get2(p.getPrice()), Decimals.get2(p.getMinPrice())};
    }

    @Override
    protected ProcessPricing blank() {
        ProcessPricing p = new ProcessPricing();
        // A new price counts per single unit until the unit quantity is changed.
        p.setUnitValue(1);
        return p;
    }

    @Override
    protected void fill(ProcessPricing p) {
        select(group, p.getP_id());
        name.setText(p.getProcessName());
        display.setText(p.getDisplayName());
        select(size, p.getSizeId());
        mrValue.setText(num(p.getMakeReadyValue()));
        mrPrice.setText(num(p.getMakeReadyPrice()));
        mrMinPrice.setText(num(p.getMakeReadyMinPrice()));
        unitValue.setText(num(p.getUnitValue()));
        price.setText(num(p.getPrice()));
        minPrice.setText(num(p.getMinPrice()));
    }

    @Override
    protected String read(ProcessPricing p) {
        // Group key 0 counts as no group chosen and is refused together with a blank name.
        if (name.getText().isBlank() || id(group) == 0) {
            return "Give the process group and the process name.";
        }
        p.setP_id(id(group));
        // Upper-casing makes the stored process name the same however it was typed.
        p.setProcessName(name.getText().trim().toUpperCase());
        // A blank display name takes the upper-cased process name; a typed one keeps its case.
        p.setDisplayName(display.getText().isBlank() ? p.getProcessName() : display.getText().trim());
        p.setSizeId(id(size));
        // The size name is the text of the selected item, NA when the price has no size.
        p.setSizeName(size.getSelectedItem().toString());
        p.setMakeReadyValue(TFieldValue.getInt(mrValue));
        p.setMakeReadyPrice(TFieldValue.getDouble(mrPrice));
        p.setMakeReadyMinPrice(TFieldValue.getDouble(mrMinPrice));
        p.setUnitValue(TFieldValue.getInt(unitValue));
        p.setPrice(TFieldValue.getDouble(price));
        p.setMinPrice(TFieldValue.getDouble(minPrice));
        return null;
    }

}
