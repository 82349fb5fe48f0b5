/*
 * Fills Swing fields for an area and a priced amount. SetArea multiplies width by height.
 * CalculateAmount parses six fields, treats each empty one as 0, and hands the numbers to one of
 * two private pricing methods chosen by the minimum-rate quantity. Both methods bill in whole
 * blocks of unitVal, rounding partial blocks up, and multiply by the set count.
 */
package press.job.entr.utils;

import javax.swing.JTextField;

public class Win__04 {

    public void SetArea(JTextField tf_width, JTextField tf_height, JTextField tf_area) {
        // An empty field counts as 0, so an empty side yields an area of 0.0. Non-numeric text
        // throws NumberFormatException.
        double width = tf_width.getText().isEmpty() ? 0 : Double.parseDouble(tf_width.getText());
        double height = tf_height.getText().isEmpty() ? 0 : Double.parseDouble(tf_height.getText());
        double area = LoadArea(width, height);
        tf_area.setText("" + area);
    }

    private double LoadArea(double width, double height) {
        return width * height;
    }

    public void CalculateAmount(JTextField qnty, JTextField set, JTextField MrValu, JTextField MrPrice, JTextField Val,
            JTextField Price, JTextField finalAmount) {

        double QNTY = qnty.getText().isEmpty() ? 0 : Double.valueOf(qnty.getText());
        if (qnty.getText().isEmpty())
            QNTY = 0;

        // An empty set count is 0, and since both pricing methods multiply by set, the amount then
        // comes out as 0.
        int SET = set.getText().isEmpty() ? 0 : Integer.parseInt(set.getText());
        if (set.getText().isEmpty())
            SET = 0;

        // MrValu is parsed as an int, so a decimal such as 1000.5 throws NumberFormatException,
        // while the other amounts accept decimals.
        int MRVAL = MrValu.getText().isEmpty() ? 0 : Integer.parseInt(MrValu.getText());
        if (MrValu.getText().isEmpty())
            MRVAL = 0;

        double MRPRICE = MrPrice.getText().isEmpty() ? 0 : Double.valueOf(MrPrice.getText());
        if (MrPrice.getText().isEmpty())
            MRPRICE = 0;

        double VAL = Val.getText().isEmpty() ? 0 : Double.valueOf(Val.getText());
        if (Val.getText().isEmpty())
            VAL = 0;

        double PRICE = Price.getText().isEmpty() ? 0 : Double.valueOf(Price.getText());
        if (Price.getText().isEmpty())
            PRICE = 0;

        // The minimum-rate quantity, not its price, decides the pricing. A negative value matches
        // neither branch and leaves finalAmount unchanged.
        if (MRVAL == 0) {
            double amount = MRisZero(VAL, PRICE, QNTY, SET);
            finalAmount.setText("" + amount);
        }

        if (MRVAL > 0) {
            double amount = MRisNotZero(VAL, PRICE, QNTY, SET, MRVAL, MRPRICE);
            finalAmount.setText("" + amount);
        }

    }

    /**
     * Rounds qnty up to whole unitVal blocks at price per block, times set. E.g. qnty 2500,
     * unitVal 1000, price 300, set 2: 3000 gives 900, so 1800. Below one block the charge is price
     * per set.
     */
    private double MRisZero(double unitVal, double price, double qnty, int set) {
        double finalamount = 0;
        double units = qnty / unitVal;
        // A zero quantity is a whole number of units, so it costs 0 here, while any quantity
        // between 0 and one block costs a full block.
        if (units % 1 == 0) {
            double amount = (price / unitVal) * qnty;
            finalamount = amount * set;
        }

        if (units % 1 != 0) {

            if (units > 1) {
                double wholeUnits = (int) units;
                double wholeUnitsQnty = wholeUnits * unitVal;
                double roundedQnty = wholeUnitsQnty + unitVal;
                double amount = (price / unitVal) * roundedQnty;
                finalamount = amount * set;

            }

            if (units < 1) {
                finalamount = price * set;
            }
        }

        return finalamount;
    }

    /**
     * The flat MRPrice covers quantities up to MRVal. Beyond it, the excess is rounded up to whole
     * unitVal blocks and added before multiplying by set. E.g. qnty 2500, MRVal 1000, unitVal
     * 1000, price 300, MRPrice 500, set 2: the 1500 excess rounds to 2000 for 600, so (600 + 500)
     * * 2 = 2200.
     */
    private double MRisNotZero(double unitVal, double price, double qnty, int set, long MRVal, double MRPrice) {
        double finalamount = 0;
        if (MRVal >= qnty) {
            finalamount = MRPrice * set;
        } else {
            double excessQnty = qnty - MRVal;
            double excessUnits = excessQnty / unitVal;
            if (excessUnits % 1 == 0) {
                double amount = (price / unitVal) * excessQnty;
                finalamount = (amount + MRPrice) * set;

            }
            if (excessUnits % 1 != 0) {
                if (excessUnits > 1) {
                    double wholeUnits = (int) excessUnits;
                    double wholeUnitsQnty = wholeUnits * unitVal;
                    double roundedQnty = wholeUnitsQnty + unitVal;
                    double amount = (price / unitVal) * roundedQnty;
                    finalamount = (amount + MRPrice) * set;
                }

                // Any excess under one block is charged as one full block, e.g. 400 extra costs
                // (price + MRPrice) * set.
                if (excessUnits < 1) {
                    finalamount = (price + MRPrice) * set;
                }
            }

        }

        return finalamount;
    }

}
