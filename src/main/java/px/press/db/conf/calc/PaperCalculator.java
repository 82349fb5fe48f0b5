/*
 * Converts between sheet size, gsm and weight using a fixed divisor of 3100, and prices paper per
 * ream or per sheet. The held Paper is only stored and returned.
 */
package px.press.db.conf.calc;

import px.press.db.models.Paper;

public class PaperCalculator {

    Paper paper;

    public double getWeightInKg(double w, double h, double gsm) {
        return w * h * gsm / 3100d;
    }

    public double getGSM(double w, double h, double kg) {
        return kg * 3100 / (w * h);
    }

    /**
     * The weight times the rate gives the ream price, which is then spread over the given sheet
     * count.
     */
    public double getPriceInSheet(double weight, double price, int sheet) {
        double pricePerReam = weight * price;

        double pricePerSheet = pricePerReam / sheet;
        return pricePerSheet;
    }

    public double getPriceInReam(double weight, double price) {
        return weight * price;
    }

    public void setPaper(Paper paper) {
        this.paper = paper;
    }

    public Paper getPaper() {
        return paper;
    }

}
