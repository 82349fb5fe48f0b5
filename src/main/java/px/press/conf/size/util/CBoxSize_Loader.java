/*
 * Loads a raw JComboBox with KeyValue items keyed by size id. loadPrimarySizes and loadASize each
 * clear it first, then add the primary sizes or the one size found by id. setSelectedSize selects
 * the first item with that key, leaving the selection as it was when none matches.
 */
package px.press.conf.size.util;

import app.utils.xtra.KeyValue;

import javax.swing.JComboBox;

import px.press.db.conf.sizes.SizeLoader;
import px.press.db.models.Size;

/**
 * Fills a size combo with KeyValue items (size id, size name).
 */
public class CBoxSize_Loader {

    JComboBox combo;

    public CBoxSize_Loader(JComboBox combo) {
        this.combo = combo;
    }

    public void loadPrimarySizes() {
        combo.removeAllItems();
        for (Size s : new SizeLoader().getPrimarySizes()) {
            combo.addItem(new KeyValue(s.getId(), s.getSizeName()));
        }
    }

    public void setSelectedSize(long id) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            // The cast needs every item in the combo to be a KeyValue.
            if (((KeyValue) combo.getItemAt(i)).getLong() == id) {
                combo.setSelectedIndex(i);
                return;
            }
        }
    }

    public void loadASize(long sizeId) {
        combo.removeAllItems();
        Size s = new SizeLoader().getSizes(sizeId);
        combo.addItem(new KeyValue(s.getId(), s.getSizeName()));
    }
}
