package styles;

import javax.swing.JTextField;

import uistyle.tf.TextField;

/**
 * Older names of the program's text fields.
 */
public class TF {

    public JTextField TF2() {
        return new TextField().text();
    }

    public JTextField INTEGERONLY() {
        return new TextField().integerOnly();
    }
}
