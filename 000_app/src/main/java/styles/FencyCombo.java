package styles;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComboBox;

/**
 * The program's styled combo box; it is not editable, so its selection is always one of its items.
 */
public class FencyCombo<E> extends JComboBox<E> {

    public FencyCombo() {
        setFont(new Font("Tahoma", Font.PLAIN, 14));
        setBackground(Color.WHITE);
        setEditable(false);
    }
}
