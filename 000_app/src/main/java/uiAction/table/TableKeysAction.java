package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Binds keys of a table to actions on its selected row; the table's own binding of the key (ENTER
 * moves to the next row) is replaced, and a later binding of the same key replaces an earlier one.
 * Nothing runs while no row is selected.
 */
public class TableKeysAction {

    JTable table;

    public TableKeysAction(JTable table) {
        this.table = table;
    }

    public void setENTER(OnTableKey action) {
        runOnKey(KeyEvent.VK_ENTER, action);
    }

    public void setDELETE(OnTableKey action) {
        runOnKey(KeyEvent.VK_DELETE, action);
    }

    public void runOnKey(int keyCode, OnTableKey action) {
        runOnKey(keyCode, 0, action);
    }

    public void runOnKey(int keyCode, int modifiersEx, OnTableKey action) {
        KeyStroke key = KeyStroke.getKeyStroke(keyCode, modifiersEx);
        String name = "tableKey " + key;
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, name);
        table.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (table.getSelectedRow() >= 0) {
                    action.run();
                }
            }
        });
    }
}
