package uiAction.focus;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Chains a text field into the form's keyboard order: ENTER runs the optional action and moves on
 * to the next component, UP goes back to the previous one.
 */
public class TField {

    JTextField field;

    public TField(JTextField field) {
        this.field = field;
    }

    public TField(JTextField field, JComponent previous) {
        this.field = field;
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_UP) {
                    previous.requestFocusInWindow();
                }
            }
        });
    }

    public void moveTo(JComponent next) {
        moveTo(next, null);
    }

    public void moveTo(JComponent next, OnEnter action) {
        field.addKeyListener(onEnter(next, action));
    }

    /**
     * ENTER runs the action, if any, then focuses next.
     */
    static KeyListener onEnter(JComponent next, OnEnter action) {
        return new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    if (action != null) {
                        action.run();
                    }
                    next.requestFocusInWindow();
                }
            }
        };
    }
}
