package press.job.entr.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import px.press.db.conf.calc.Calc__Press;
import px.press.db.conf.calc.Calc__Print;

/**
 * The pricing rules the item windows rest on.
 */
class WinCalculatorsTest {

    static JTextField tf(Object text) {
        return new JTextField(String.valueOf(text));
    }

    /** Make ready up to 100 at 80, then 50 a block of 100, one set: the amount each calculator writes. */
    static double[] amounts(int qnty) {
        JTextField a1 = tf(""), a2 = tf(""), a4 = tf(""), a5 = tf("");
        new Win__01().calculate(tf(qnty), tf(1), tf(100), tf(80), tf(100), tf(50), tf(0), a1);
        new Win__02().CalculateAmount(tf(qnty), tf(1), tf(100), tf(80), tf(100), tf(50), tf(0), a2);
        new Win__04().CalculateAmount(tf(qnty), tf(1), tf(100), tf(80), tf(100), tf(50), a4);
        new Win__05().CalculateAmount(tf(qnty), tf(1), tf(100), tf(80), tf(100), tf(50), tf(0), a5);
        return new double[]{Double.parseDouble(a1.getText()), Double.parseDouble(a2.getText()),
            Double.parseDouble(a4.getText()), Double.parseDouble(a5.getText())};
    }

    @Test
    void quantityPastTheMakeReadyIsChargedInWholeBlocksOnce() {
        // 250: the 150 past the make ready are 2 blocks, as for 300; 350: 3 blocks.
        assertArrayEquals(new double[]{180, 180, 180, 180}, amounts(250));
        assertArrayEquals(new double[]{180, 180, 180, 180}, amounts(300));
        assertArrayEquals(new double[]{230, 230, 230, 230}, amounts(350));
        // Within the make ready, or less than a block past it.
        assertArrayEquals(new double[]{80, 80, 80, 80}, amounts(100));
        assertArrayEquals(new double[]{130, 130, 130, 130}, amounts(130));

        Win__01 w = new Win__01();
        assertEquals(360, w.MRisNotZero(100, 50, 250, 2, 100, 80), 0);
        assertEquals(150, w.MRisZero(100, 50, 250, 1), 0);
    }

    @Test
    void quantityUnderOneBlockIsChargedForEachSet() {
        // No make ready, 50 a block of 100: 50 in 2 sets is a block for each set.
        JTextField a1 = tf(""), a2 = tf(""), a4 = tf("");
        new Win__01().calculate(tf(50), tf(2), tf(0), tf(0), tf(100), tf(50), tf(0), a1);
        new Win__02().CalculateAmount(tf(50), tf(2), tf(0), tf(0), tf(100), tf(50), tf(0), a2);
        // Half a square foot at 12, 10 pieces.
        new Win__04().CalculateAmount(tf(0.5), tf(10), tf(0), tf(0), tf(1), tf(12), a4);
        assertEquals(100, Double.parseDouble(a1.getText()), 0);
        assertEquals(100, Double.parseDouble(a2.getText()), 0);
        assertEquals(120, Double.parseDouble(a4.getText()), 0);
    }

    @Test
    void formasAndImpressions() {
        JTextField forma = tf(""), impressions = tf(""), amount = tf("");
        Win__03 w = new Win__03();
        // 10 pages in groups of 4: 3 formas (rounded up), 2.5 × 3 copies = 7 impressions (cut down).
        w.forma(tf(10), tf(4), forma);
        w.totalImpressin(tf(3), tf(10), tf(4), impressions);
        assertEquals("3", forma.getText());
        assertEquals("7", impressions.getText());
        w.forma(tf(10), tf(""), forma);
        assertEquals("10", forma.getText());
        // Per forma: 2500 impressions each, 500 up to 1000, the 1500 past it 2 blocks of 300.
        w.getAmount(tf(5000), tf(1000), tf(300), tf(1000), tf(500), tf(2), amount);
        assertEquals(2200, Double.parseDouble(amount.getText()), 0);
        // Without make ready: 2500 impressions charged as 3000.
        assertEquals(900, w.amountWhenMRPisZero(2500, 1000, 300, 1), 0);
    }

    @Test
    void impressionsPastAMakeReadyOfPartBlocksAreRoundedUpOnce() {
        Win__03 w = new Win__03();
        // 500 up to 500, then 300 a block of 1000: 1500 past it are 2 blocks, and 2000 past it too.
        assertEquals(1100, w.amountWhenMRPisNotZero(2000, 1000, 300, 500, 500, 1), 0);
        assertEquals(1100, w.amountWhenMRPisNotZero(2500, 1000, 300, 500, 500, 1), 0);
        // The same for each of 2 formas.
        assertEquals(2200, w.amountWhenMRPisNotZero(4000, 1000, 300, 500, 500, 2), 0);
        assertEquals(2200, w.amountWhenMRPisNotZero(5000, 1000, 300, 500, 500, 2), 0);
    }

    static Calc__Print print(int page, String bothSides, String byParty) {
        Calc__Print c = new Calc__Print().setQnty(1000, page, 4)
                .setPrintPrice(new BigDecimal(1000), new BigDecimal(450), new BigDecimal(1000), new BigDecimal(180))
                .setPapers(bothSides, byParty, 50, 2);
        c.calculate();
        return c;
    }

    @Test
    void printingWithPaper() {
        // 10 pages in groups of 4: 2 full formas and a half one, each with its own make ready.
        Calc__Print c = print(10, "YES", "NO");
        assertEquals(3, c.getForma());
        assertEquals(2500, c.getImpression());
        assertEquals(1350, c.getPrintAmount(), 0);
        // Both sides: half the impressions in sheets, and 50 sheets of wastage a forma.
        assertEquals(1250, c.getPaperReq());
        assertEquals(1400, c.getPaperReqTotal());
        assertEquals(4150, c.getTotalAmount(), 0);
        // The 8 pages sheetwise in slot 0, the 2 left by work and turn in slot 1.
        assertArrayEquals(new String[]{"1.00 FORMA::8 PAGE::1000 SHEETS::2000 IMPRESSION::",
            "1.00 FORMA::2 PAGE::250 SHEETS::500 IMPRESSION::", "", "", "", ""}, c.getInstructions());

        Calc__Print oneSide = print(10, "NO", "YES");
        assertEquals(2500 + 150, oneSide.getPaperReqTotal());
        assertEquals(0, oneSide.getPaperAmount(), 0);
        // One side: a single instruction, in slot 5.
        assertEquals("", oneSide.getInstructions()[0]);
        assertTrue(oneSide.getInstructions()[5].startsWith("3 FORMA::10 PAGE::2500 "));

        // A thousand formas and more: 1234 pages one to a forma.
        Calc__Print book = new Calc__Print().setQnty(1000, 1234, 1)
                .setPrintPrice(new BigDecimal(1000), new BigDecimal(450), new BigDecimal(1000), new BigDecimal(180))
                .setPapers("YES", "NO", 0, 2);
        book.calculate();
        assertEquals(1234, book.getForma());
        assertEquals(1234000, book.getImpression());
    }

    @Test
    void platesForBothSidesAreHalvedRoundingUp() {
        Calc__Press press = new Calc__Press();
        assertEquals(12, press.getPlateCount(20, 8, 4, false));
        assertEquals(8, press.getPlateCount(20, 8, 4, true));
        JTextField plates = tf("");
        new Win__05().setQnty(tf(20), tf(8), tf("YES"), tf(4), plates);
        assertEquals("8", plates.getText());
        new Win__05().setQnty(tf(20), tf(8), tf("NO"), tf(""), plates);
        assertEquals("3", plates.getText());
    }
}
