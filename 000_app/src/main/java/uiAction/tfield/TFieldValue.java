package uiAction.tfield;

import java.math.BigDecimal;

import javax.swing.JTextField;

/**
 * Numbers read from fields that may be empty or half typed: such text counts as 0.
 */
public class TFieldValue {

    public static int getInt(JTextField field) {
        return getBigDecimal(field).intValue();
    }

    public static double getDouble(JTextField field) {
        return getBigDecimal(field).doubleValue();
    }

    public static BigDecimal getBigDecimal(JTextField field) {
        try {
            return new BigDecimal(field.getText().trim());
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }
}
