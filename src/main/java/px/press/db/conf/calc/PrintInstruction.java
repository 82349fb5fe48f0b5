/*
 * Splits a page count into printing runs and writes one text line per run. calculate rounds the
 * pages up to even and starts with twice the page group as the run size. Each calc takes the
 * largest whole multiple of that size, records it, removes those pages and halves the size.
 */
package px.press.db.conf.calc;

import app.utils.xtra.Decimals;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PrintInstruction {

    String[] instructions = {"", "", "", "", "", ""};
    int arrIndex = 0; //get separate array for each instruction e.g. 9 page may result 3 array element

    int jobQnty = 0;
    int pageQnty = 0;
    int pageToCalc = 0;
    int ups = 0;
    int pageGroup = 0;

    public PrintInstruction(int qnty, int page, int pageGroup) {
        this.pageQnty = page;
        this.jobQnty = qnty;
        this.pageGroup = pageGroup;
    }

    public String[] calculate() {

        this.ups = pageGroup * 2;
        this.pageToCalc = (pageQnty % 2 == 0) ? pageQnty : pageQnty + 1;
        arrIndex = 1;

        // Once ups reaches 1, a pass takes all remaining pages, so with a positive page group the
        // loop ends.
        while (pageToCalc > 0) {
            calc();
        }
        return instructions;
    }

    public void calc() {
        String instruction = "";
        // Example with 9 pages in groups of 4: there are 10 pages to place. Size 8 takes 8 pages
        // into slot 0, size 4 takes none and writes an empty line to slot 1, and size 2 takes 2
        // pages into slot 1.
        final int pageToUse = (pageToCalc / ups) * ups;
        final double forma = (double) pageToUse / pageGroup;
        final double impression = jobQnty * forma;
        final double sheet = impression / 2D;

        // Only the first pass has ups above the page group. That run's forma count is halved,
        // rounded half-even, and always goes to slot 0, while later non-empty runs fill slots from
        // 1 onward.
        final boolean isJuri = ups > pageGroup;

        final BigDecimal FORMA = isJuri
                ? new BigDecimal(forma).divide(new BigDecimal("2"), 0, RoundingMode.HALF_EVEN)
                : (forma > 0D ? new BigDecimal(forma).setScale(0, RoundingMode.UP) : BigDecimal.ONE);

        // Sheets are half the impressions, and both are truncated to whole numbers in the text.
        instruction = Decimals.get2(FORMA) + " FORMA::" + pageToUse + " PAGE::" + (int) sheet + " SHEETS::" + (int) impression + " IMPRESSION::";
        instruction = pageToUse > 0 ? instruction : "";

        instructions[isJuri ? 0 : arrIndex] = instruction;
        arrIndex = pageToUse > 0 && !isJuri ? arrIndex + 1 : arrIndex;

        pageToCalc = pageToCalc - pageToUse;
        ups = ups / 2;
    }
}
