/*
 * Stateless helpers for press figures: forma counts, impressions, area and plate counts, with
 * getPlateCount building on getForma.
 */
package px.press.db.conf.calc;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Calc__Press {

    public int getForma(int page, int pageGroup) {
        final BigDecimal PAGE = new BigDecimal(String.valueOf(page));
        final BigDecimal PAGE_GROUP = new BigDecimal(String.valueOf(pageGroup));
        final BigDecimal FORMA = PAGE.divide(PAGE_GROUP, 0, RoundingMode.UP);

        return FORMA.intValueExact();
    }

    /**
     * Uses the fractional forma count and truncates the product: 10 pages in groups of 4 at
     * quantity 3 give 2.5 × 3 = 7.5, returned as 7.
     */
    public long getImpressin(int page, int pageGroup, int qnty) {
        final double formas = (double) page / pageGroup;
        final double impr = formas * qnty;
        return (long) impr;
    }

    public long getArea(int width, int height) {
        return width * height;
    }

    /**
     * Printing both sides halves the formas, rounding up, before multiplying by the colour count:
     * 3 formas, two-sided, with 4 colours give 8 plates.
     */
    public int getPlateCount(int page, int pageGroup, int colorCount, boolean bothSide) {
        int forma = getForma(page, pageGroup);

        if (bothSide) {
            forma = new BigDecimal(forma).divide(TWO, 0, RoundingMode.UP).intValue();
        }

        return forma * colorCount;
    }

    BigDecimal ZERO = new BigDecimal("0");
    BigDecimal ONE = new BigDecimal("1");
    BigDecimal TWO = new BigDecimal("2");
}
