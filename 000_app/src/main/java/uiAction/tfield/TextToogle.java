package uiAction.tfield;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Makes a field hold YES or NO: Y and N choose, any other typing key switches, and nothing else can
 * be typed. ENTER, TAB, ESCAPE, the arrows and shortcuts with CTRL or ALT are left to the form. The
 * text changes on key press, so key-release listeners see the new value.
 */
public class TextToogle {

    JTextField field;

    public TextToogle(JTextField field) {
        this.field = field;
    }

    public void yesNo() {
        yesNo(null);
    }

    public void yesNo(Runnable afterToggle) {
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                int k = e.getKeyCode();
                if (k == KeyEvent.VK_ENTER || k == KeyEvent.VK_TAB || k == KeyEvent.VK_ESCAPE || e.isActionKey()
                        || e.isControlDown() || e.isAltDown() || k == KeyEvent.VK_SHIFT) {
                    return;
                }
                field.setText(k == KeyEvent.VK_Y ? "YES" : k == KeyEvent.VK_N ? "NO"
                        : field.getText().startsWith("Y") ? "NO" : "YES");
                e.consume();
                if (afterToggle != null) {
                    afterToggle.run();
                }
            }

            @Override
            public void keyTyped(KeyEvent e) {
                if (e.getKeyChar() != '\n') {
                    e.consume();
                }
            }
        });
    }
}
