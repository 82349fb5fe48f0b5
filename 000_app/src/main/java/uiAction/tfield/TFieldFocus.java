package uiAction.tfield;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Runs an action when a field gains focus, but not when focus only comes back from another window.
 */
public class TFieldFocus {

    JTextField field;

    public TFieldFocus(JTextField field) {
        this.field = field;
    }

    public TFieldFocus onGain(Runnable action) {
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (!e.isTemporary()) {
                    action.run();
                }
            }
        });
        return this;
    }
}
