/*
 * Computes a binding charge: calculate first derives a forma count from pages, page group and
 * cover flag, then prices those formas and scales by the job quantity. Both setters return this so
 * they can be chained before calculate. The getters read only what the last calculate stored, or
 * the field defaults (forma 1, amount zero) before it runs.
 */
package px.press.db.conf.calc;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Calc__Binding08 {

    public Calc__Binding08 setQnty(int jobQnty, int pageQnty, int pageGroup, String hasCover) {
        this.jobQnty = jobQnty;
        this.pageGrup = pageGroup;
        this.pageQnty = pageQnty;
        this.hasCover = hasCover;
        return this;
    }

    public Calc__Binding08 setPrintPrice(BigDecimal mrValue, BigDecimal mrPrice, BigDecimal perUnit, BigDecimal price) {
        this.mrValue = mrValue;
        this.mrPrice = mrPrice;
        this.perUnit = perUnit;
        this.price = price;
        return this;
    }

    public void calculate() {
        setForma();
        setAmount();
    }

    private void setForma() {
        final BigDecimal PAGE = new BigDecimal(String.valueOf(pageQnty));
        // A page group of zero is treated as one, so the division below cannot fail.
        final BigDecimal PAGE_GROUP = new BigDecimal(pageGrup == 0 ? "1" : "" + pageGrup);
        // Pages are divided by the group and rounded up, and a cover flag containing "Y" adds one
        // forma: 10 pages in groups of 4 give 3, plus a cover gives 4.
        final BigDecimal FORMA = PAGE.divide(PAGE_GROUP, 0, RoundingMode.UP);

        forma = FORMA.intValueExact();
        forma = hasCover.contains("Y") ? forma + 1 : forma;
    }

    private void setAmount() {
        boolean hasMakeReady = mrValue.compareTo(BigDecimal.ZERO) > 0;//mr value > ZERO

        final BigDecimal totalForma = new BigDecimal(String.valueOf(forma));
        final BigDecimal qnty = new BigDecimal(jobQnty);
        BigDecimal mkReadyForma = BigDecimal.ZERO;
        BigDecimal exceedForma = BigDecimal.ZERO;
        BigDecimal mkReadyAmount = BigDecimal.ZERO;
        BigDecimal exceedingAmount = BigDecimal.ZERO;

        // With a make-ready value set, mrPrice covers the first mrValue formas, and only the rest
        // (floored at zero) is billed in blocks of perUnit, rounded up, at price each. For example
        // 4 formas, mrValue 2, mrPrice 50, perUnit 1 and price 10 give 50 + 20 = 70 per copy.
        if (hasMakeReady) {
            mkReadyForma = mrValue;
            mkReadyAmount = mrPrice;

            final BigDecimal remainingForma = totalForma.subtract(mkReadyForma);
            final BigDecimal billableForma = remainingForma.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : remainingForma;

            exceedForma = billableForma.divide(perUnit, 0, RoundingMode.UP);
            exceedingAmount = price.multiply(exceedForma);

        } else {
            // Without make-ready every forma is billed in blocks of perUnit rounded up.
            exceedForma = totalForma.divide(perUnit, 0, RoundingMode.UP);
            exceedingAmount = price.multiply(exceedForma);
        }

        // The per-copy charge is multiplied by the job quantity, so a quantity of zero yields
        // zero.
        amount = qnty.multiply(exceedingAmount.add(mkReadyAmount));
    }

    public int getForma() {
        return forma;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    int jobQnty = 0;
    int pageQnty = 0;
    int pageGrup = 1;
    int forma = 1;

    String hasCover = "Y";

    BigDecimal mrValue = BigDecimal.ZERO;
    BigDecimal mrPrice = BigDecimal.ZERO;
    BigDecimal perUnit = BigDecimal.ZERO;
    BigDecimal price = BigDecimal.ZERO;
    BigDecimal amount = BigDecimal.ZERO;
}
