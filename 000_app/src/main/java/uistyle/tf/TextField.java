package uistyle.tf;

import java.awt.Font;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Makes the program's text fields: plain text, decimal numbers (one point, a leading minus) or
 * whole numbers. A number field refuses any edit whose result is not a number in the making.
 */
public class TextField {

    public JTextField text() {
        JTextField field = new JTextField();
        field.setFont(new Font("Tahoma", Font.PLAIN, 14));
        return field;
    }

    public JTextField decimal() {
        return only("-?\\d*\\.?\\d*");
    }

    public JTextField integerOnly() {
        return only("\\d*");
    }

    /**
     * A whole-number field that starts with the given number.
     */
    public JTextField integerOnly(int def) {
        JTextField field = integerOnly();
        field.setText(String.valueOf(def));
        return field;
    }

    private JTextField only(String pattern) {
        JTextField field = text();
        field.setHorizontalAlignment(JTextField.RIGHT);
        ((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilter() {
            @Override
            public void insertString(FilterBypass fb, int offset, String s, AttributeSet a) throws BadLocationException {
                replace(fb, offset, 0, s, a);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a) throws BadLocationException {
                String now = fb.getDocument().getText(0, fb.getDocument().getLength());
                String next = now.substring(0, offset) + (s == null ? "" : s) + now.substring(offset + length);
                if (next.matches(pattern)) {
                    fb.replace(offset, length, s, a);
                }
            }

            @Override
            public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
                replace(fb, offset, length, "", null);
            }
        });
        return field;
    }
}
