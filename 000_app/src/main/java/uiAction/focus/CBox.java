package uiAction.focus;

import java.awt.Component;
import java.awt.event.KeyListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Chains a combo box into the form's keyboard order: ENTER runs the action and moves on. The key
 * goes to the editor of an editable (auto-completing) combo, so both are listened to, also after
 * the editor is replaced.
 */
public class CBox {

    JComboBox combo;

    public CBox(JComboBox combo) {
        this.combo = combo;
    }

    public void moveTo(JComponent next) {
        moveTo(next, null);
    }

    public void moveTo(JComponent next, OnEnter action) {
        KeyListener enter = TField.onEnter(next, action);
        combo.addKeyListener(enter);
        listenEditor(combo.getEditor(), enter);
        combo.addPropertyChangeListener("editor", e -> listenEditor((ComboBoxEditor) e.getNewValue(), enter));
    }

    private void listenEditor(ComboBoxEditor editor, KeyListener enter) {
        if (editor == null) {
            return;
        }
        Component c = editor.getEditorComponent();
        c.removeKeyListener(enter);
        c.addKeyListener(enter);
    }
}
