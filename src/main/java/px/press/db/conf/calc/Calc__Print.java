/*
 * Estimates a print job's cost and paper use: calculate runs five steps in a fixed order, and each
 * step reads fields set by earlier ones. Forma figures from pages and page group feed the
 * impression count, the print charge and the paper count. The paper count and impressions then
 * feed the instruction text. The three setters fill the inputs and return this for chaining, and
 * the getters only report what the last calculate left in the fields.
 */
package px.press.db.conf.calc;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Calc__Print {

    public Calc__Print setQnty(int jobQnty, int pageQnty, int pageGroup) {
        this.jobQnty = jobQnty;
        this.pageGrup = pageGroup;
        this.pageQnty = pageQnty;
        return this;
    }

    public Calc__Print setPrintPrice(BigDecimal mrValue, BigDecimal mrPrice, BigDecimal perUnit, BigDecimal price) {
        this.mrValue = mrValue;
        this.mrPrice = mrPrice;
        this.perUnit = perUnit;
        this.price = price;
        return this;
    }

    /**
     * The flags are matched by substring later: bothSize containing "Y" halves the paper sheets,
     * and byParty containing "Y" zeroes the paper cost.
     */
    public Calc__Print setPapers(String bothSize, String byParty, int wastage, double pricePerSheet) {
        this.bothSize = bothSize;
        this.wastage = wastage;
        this.byParty = byParty;
        this.paperPrice = pricePerSheet;
        return this;
    }

    public void calculate() {
        setForma();
        setImpressin();
        setPrintTotal();
        setPaperCalc();
        setInstructions();
    }

    /**
     * For 10 pages in groups of 4, forma rounds up to 3 and formas is 2.50. The full formas round
     * down to 2, and the 2 leftover pages give a half forma of 0.5. For 3 pages in groups of 4,
     * formas is 0.75, so the half forma stays 0.
     */
    private void setForma() {
        final BigDecimal PAGE = new BigDecimal(String.valueOf(pageQnty));
        final BigDecimal PAGE_GROUP = new BigDecimal(pageGrup == 0 ? "1" : "" + pageGrup);
        final BigDecimal FORMA = PAGE.divide(PAGE_GROUP, 0, RoundingMode.UP);
        final BigDecimal FORMAS = PAGE.divide(PAGE_GROUP, 2, RoundingMode.HALF_EVEN);
        final BigDecimal HALF_FORMA = PAGE.remainder(PAGE_GROUP).divide(PAGE_GROUP, 3, RoundingMode.HALF_EVEN);
        final BigDecimal FULL_FORMA = PAGE.divide(PAGE_GROUP, 0, RoundingMode.DOWN);

        forma = FORMA.intValueExact();
        formas = FORMAS.doubleValue();
        // Full forma is held at one or more because setPrintTotal divides by it.
        fullForma = FULL_FORMA.intValueExact() < 1 ? 1 : FULL_FORMA.intValueExact();
        halfForma = FORMAS.doubleValue() > 1D ? HALF_FORMA.doubleValue() : 0D;

        System.out.println("Forma: " + forma);
        System.out.println("Formas: " + formas);
        System.out.println("Full Forma: " + fullForma);
        System.out.println("Half Forma: " + halfForma);
    }

    private void setImpressin() {
        final BigDecimal QNTY = new BigDecimal(String.valueOf(jobQnty));
        final BigDecimal PAGE = new BigDecimal(String.valueOf(pageQnty));
        final BigDecimal PAGE_GROUP = new BigDecimal(String.valueOf(pageGrup));

        final BigDecimal FORMAS = PAGE.divide(PAGE_GROUP, 2, RoundingMode.HALF_EVEN);
        // Impressions are the two-decimal forma count times the quantity, rounded to a whole
        // number: 2.50 × 1000 gives 2500.
        final BigDecimal IMPRSN = FORMAS.multiply(QNTY).setScale(0, RoundingMode.HALF_EVEN);

        impression = IMPRSN.intValueExact();

        System.out.println("Impression: " + impression);
    }

    private void setPrintTotal() {
        BigDecimal ffMrAmount = BigDecimal.ZERO;
        BigDecimal ffExAmount = BigDecimal.ZERO;
        BigDecimal hfMrAmount = BigDecimal.ZERO;
        BigDecimal hfExAmount = BigDecimal.ZERO;
        BigDecimal printTotal = BigDecimal.ZERO;

        BigDecimal fullFormaImpression = BigDecimal.ZERO;
        BigDecimal remainingImpression = BigDecimal.ZERO;

        final BigDecimal QNTY = new BigDecimal(jobQnty);
        final BigDecimal FULL_FORMA = new BigDecimal(fullForma);
        final BigDecimal HALF_FORMA = new BigDecimal(halfForma);

        // Above one forma, the full formas and the leftover part are priced separately. At or
        // below one forma, all impressions count against a single forma, since fullForma is then
        // 1.
        if (formas > 1D) {
            fullFormaImpression = QNTY.multiply(FULL_FORMA);//fullforma = (page/pageGrup)/1 ... (see forma calculation)
            remainingImpression = QNTY.multiply(HALF_FORMA);
        } else {
            fullFormaImpression = QNTY.multiply(new BigDecimal(formas));
        }

        System.out.println("Fullfor Impression: " + fullFormaImpression);
        System.out.println("Remaining Impression: " + remainingImpression);

        // Dividing back by the full formas gives the impressions per forma, which are compared
        // with the make-ready allowance mrValue. Each full forma pays mrPrice, plus the excess in
        // blocks of perUnit (rounded up) at price.
        final BigDecimal perFormaImpression = fullFormaImpression.divide(FULL_FORMA, 0, RoundingMode.HALF_EVEN);
        BigDecimal exceedingImpression = perFormaImpression.subtract(mrValue);

        ffMrAmount = mrPrice.multiply(FULL_FORMA);
        if (exceedingImpression.doubleValue() > 0D) {
            ffExAmount = exceedingImpression.divide(perUnit, 0, RoundingMode.UP).multiply(price).multiply(FULL_FORMA);
        }

        // The leftover part pays one more make-ready plus its own excess. Example: quantity 2500
        // on 10 pages in groups of 4, with mrValue 1000, mrPrice 300, perUnit 1000 and price 100.
        // Full formas cost 600 + 2 × 2 × 100 = 1000, the 1250 leftover impressions add 300 + 100,
        // and the total is 1400.
        if (remainingImpression.doubleValue() > 0D) {
            hfMrAmount = mrPrice;

            exceedingImpression = remainingImpression.subtract(mrValue);
            if (exceedingImpression.doubleValue() > 0D) {
                hfExAmount = exceedingImpression.divide(perUnit, 0, RoundingMode.UP).multiply(price);
            }
        }

        printTotal = ffMrAmount.add(ffExAmount).add(hfMrAmount).add(hfExAmount);
        printAmount = printTotal.doubleValue();
    }

    private void setPaperCalc() {
        // When bothSize contains "Y", one sheet carries two impressions, and integer division
        // drops an odd one: 2501 impressions need 1250 sheets. Wastage is added per forma, so 3
        // formas at 50 waste on 2500 impressions make 1400 sheets.
        paperReq = bothSize.contains("Y") ? impression / 2 : impression;
        paperReqTotal = forma * wastage + paperReq;
        paperAmount = paperReqTotal * paperPrice;
        paperAmount = byParty.contains("Y") ? 0D : paperAmount;
    }

    private void setInstructions() {

        // A bothSize containing "N" writes only a one-line summary into the last slot and keeps
        // the other slots as they were. Otherwise the whole array is replaced by
        // PrintInstruction's breakdown.
        if (bothSize.contains("N")) {
            instructions[5] = forma + " FORMA::" + pageQnty + " PAGE::" + paperReq + " SEETS::" + impression + " IMPRESSION";
            return;
        }

        instructions = new PrintInstruction(jobQnty, pageQnty, pageGrup).calculate();
        int count = 0;
        for (String ins : instructions) {
            System.out.println(count + ". " + ins);
            ++count;
        }

    }

    public int getForma() {
        return forma;
    }

    public int getImpression() {
        return impression;
    }

    public double getPrintAmount() {
        return printAmount;
    }

    public int getPaperReq() {
        return paperReq;
    }

    public int getPaperReqTotal() {
        return paperReqTotal;
    }

    public double getPaperAmount() {
        return paperAmount;
    }

    public double getTotalAmount() {
        return paperAmount + printAmount;
    }

    public String[] getInstructions() {
        return instructions;
    }

    /**
     * Six slots, the same size as the array PrintInstruction returns.
     */
    String[] instructions = {"", "", "", "", "", ""};

    String bothSize = "YES";
    String byParty = "NO";

    int jobQnty = 0;
    int pageQnty = 0;
    int pageGrup = 1;
    int wastage = 0;
    double paperPrice = 0D;
    int forma = 1;
    int impression = 0;
    double formas = 1D;
    int fullForma = 0;
    double halfForma = 0D;
    double qrtrForma = 0D;
    int platCount = 0;

    int paperReq = 0;
    int paperReqTotal = 0;

    double printAmount = 0D;
    double paperAmount = 0D;

    BigDecimal mrValue = BigDecimal.ZERO;
    BigDecimal mrPrice = BigDecimal.ZERO;
    BigDecimal perUnit = BigDecimal.ZERO;
    BigDecimal price = BigDecimal.ZERO;
}
