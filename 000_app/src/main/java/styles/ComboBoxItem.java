package styles;

import app.utils.xtra.KeyValue;

/**
 * A combo item shown by its text: the same as KeyValue, under the name the entry screens use.
 */
public class ComboBoxItem extends KeyValue {

    public ComboBoxItem(long id, String text) {
        super(id, text);
    }
}
