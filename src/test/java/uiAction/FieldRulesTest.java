/*
 * Checks three things: the number filters that uistyle's TextField puts on its documents, the zero
 * fallbacks of TFieldValue, and how TableKeysAction handles Enter. typed appends each part at the
 * end through insertString, as separate keystrokes would, so the filter judges every piece on its
 * own.
 */
package uiAction;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.Test;

import uiAction.table.TableKeysAction;
import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

class FieldRulesTest {

    static String typed(JTextField f, String... parts) throws BadLocationException {
        for (String p : parts) {
            f.getDocument().insertString(f.getDocument().getLength(), p, null);
        }
        return f.getText();
    }

    @Test
    void numberFieldsTakeOnlyNumbersInTheMaking() throws BadLocationException {
        // "-", "1", "2", "." and "5" are kept. The second ".", the "x" and the late "-" are each
        // refused, which leaves "-12.5".
        assertEquals("-12.5", typed(new TextField().decimal(), "-", "1", "2", ".", "5", ".", "x", "-"));
        JTextField decimal = new TextField().decimal();
        decimal.setText("2.50");
        assertEquals("2.50", decimal.getText());
        // Text that is not a number is refused whole, so "2.50" stays.
        decimal.setText("abc");
        assertEquals("2.50", decimal.getText());
        // An integer field refuses "-" and ".", so "1", "2" and "0" give "120".
        assertEquals("120", typed(new TextField().integerOnly(), "1", "-", "2", ".", "0"));
        JTextField one = new TextField().integerOnly(1);
        assertEquals("1", one.getText());
        // The field starts at "1" but can still be emptied.
        one.setText("");
        assertEquals("", one.getText());
    }

    @Test
    void fieldValuesAreZeroWhenEmptyOrHalfTyped() {
        JTextField f = new JTextField(" 12.75 ");
        assertEquals(12.75, TFieldValue.getDouble(f));
        // The spaces are ignored and getInt drops the fraction of 12.75, giving 12.
        assertEquals(12, TFieldValue.getInt(f));
        // Empty, sign only, point only, two points and letters all read as zero in each of the
        // three types.
        for (String t : new String[]{"", "-", ".", "1.2.3", "abc"}) {
            f.setText(t);
            assertEquals(0, TFieldValue.getInt(f));
            assertEquals(0.0, TFieldValue.getDouble(f));
            assertEquals(BigDecimal.ZERO, TFieldValue.getBigDecimal(f));
        }
    }

    @Test
    void tableKeysReplaceEnterAndNeedASelectedRow() {
        JTable table = new JTable(new DefaultTableModel(new Object[][]{{"a"}, {"b"}}, new Object[]{"X"}));
        int[] runs = {0, 0};
        TableKeysAction keys = new TableKeysAction(table);
        keys.setENTER(() -> runs[0]++);
        keys.runOnKey(java.awt.event.KeyEvent.VK_ENTER, () -> runs[1]++);
        Object name = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(KeyStroke.getKeyStroke("ENTER"));
        // With no row selected, Enter runs nothing.
        table.getActionMap().get(name).actionPerformed(new ActionEvent(table, 0, ""));
        assertEquals(0, runs[1]);
        table.setRowSelectionInterval(1, 1);
        table.getActionMap().get(name).actionPerformed(new ActionEvent(table, 0, ""));
        // runOnKey for Enter took the place of setENTER, so only the later runnable ran, and only
        // once. Selection stays on row 1, where a plain JTable's Enter would move it.
        assertEquals(0, runs[0]);
        assertEquals(1, runs[1]);
        assertEquals(1, table.getSelectedRow());
    }
}
