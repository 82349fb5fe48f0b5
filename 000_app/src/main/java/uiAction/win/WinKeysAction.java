package uiAction.win;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Keys of one internal frame, active while the focus is inside it: SPACE, CTRL+I, and F2, F3, F4
 * to jump to the date range, the search field and the table.
 */
public class WinKeysAction {

    JInternalFrame frame;

    public WinKeysAction(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Not while typing in an editable text field, where SPACE is a character.
     */
    public void setSPACE(Runnable action) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), action, true);
    }

    public void setCtrlI(Runnable action) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK), action, false);
    }

    public void setFocusDuration(JXDatePicker picker) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), () -> picker.getEditor().requestFocusInWindow(), false);
    }

    public void setFocusOnSearch(JTextField field) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), field::requestFocusInWindow, false);
    }

    public void setFocusOnTable(JTable table) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0), table::requestFocusInWindow, false);
    }

    private void bind(KeyStroke key, Runnable action, boolean notInText) {
        String name = "winKey " + key;
        frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, name);
        frame.getRootPane().getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }

            @Override
            public boolean isEnabled() {
                Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                return !notInText || !(owner instanceof JTextComponent && ((JTextComponent) owner).isEditable());
            }
        });
    }
}
