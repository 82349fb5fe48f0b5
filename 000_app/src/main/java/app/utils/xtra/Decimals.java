/*
 * Both overloads round half up to two places and print without an exponent; null prints as 0.00.
 */
package app.utils.xtra;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money text with two decimals, e.g. 12.5 gives "12.50".
 */
public class Decimals {

    public static String get2(double value) {
        // valueOf goes through the double's shortest decimal text, so 2.675 gives "2.68".
        return get2(BigDecimal.valueOf(value));
    }

    public static String get2(BigDecimal value) {
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
