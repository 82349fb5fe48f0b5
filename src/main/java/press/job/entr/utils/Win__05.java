/*
 * Fills Swing fields for a plate quantity and its amount. setQnty gathers page, page group, colour
 * count and a both-sides flag and asks Calc__Press for the plate count. CalculateAmount parses the
 * pricing fields, prices the quantity through MRisZero or MRisNotZero depending on the
 * minimum-rate quantity, and subtracts an adjustment. The pricing matches Win__04's but has no set
 * multiplier.
 */
package press.job.entr.utils;

import javax.swing.JTextField;

import px.press.db.conf.calc.Calc__Press;

public class Win__05 {

    public void setQnty(JTextField tf_Page, JTextField tf_PageGroup, JTextField tf_BothSide, JTextField tf_Colour,
            JTextField tf_Qnty) {
        int page = tf_Page.getText().isEmpty() ? 0 : Integer.parseInt(tf_Page.getText());
        // An empty page group and an empty colour count both count as 1. Only the exact,
        // case-sensitive text YES marks both sides.
        int pageGroup = tf_PageGroup.getText().isEmpty() ? 1 : Integer.parseInt(tf_PageGroup.getText());
        int color = tf_Colour.getText().isEmpty() ? 1 : Integer.parseInt(tf_Colour.getText());
        boolean both = tf_BothSide.getText().equals("YES") ? true : false;

        int qnty = new Calc__Press().getPlateCount(page, pageGroup, color, both);
        tf_Qnty.setText(String.valueOf(qnty));
    }

    public void CalculateAmount(JTextField qnty, JTextField set, JTextField MrValu, JTextField MrPrice, JTextField Val,
            JTextField Price, JTextField tf_adjustment, JTextField finalAmount) {

        // Only the adjustment has an empty default, so any other empty or non-numeric field throws
        // NumberFormatException before finalAmount is written.
        double QNTY = Double.valueOf(qnty.getText());

        int MRVAL = Integer.parseInt(MrValu.getText());

        double MRPRICE = Double.valueOf(MrPrice.getText());

        double VAL = Double.valueOf(Val.getText());

        double PRICE = Double.valueOf(Price.getText());

        double ADJST = tf_adjustment.getText().isEmpty() ? 0 : Double.valueOf(tf_adjustment.getText());

        // The adjustment is subtracted after pricing; e.g. 2500 at unitVal 1000 and price 300
        // prices at 900, and an adjustment of 50 leaves 850. A negative MrValu writes nothing.
        if (MRVAL == 0) {
            double amount = MRisZero(VAL, PRICE, QNTY);
            finalAmount.setText("" + (amount - ADJST));
        }

        if (MRVAL > 0) {
            double amount = MRisNotZero(VAL, PRICE, QNTY, MRVAL, MRPRICE);
            finalAmount.setText("" + (amount - ADJST));
        }

    }

    /**
     * Rounds qnty up to whole unitVal blocks. A zero quantity costs 0, and anything under one
     * block costs price.
     */
    public double MRisZero(double unitVal, double price, double qnty) {
        double finalamount = 0;
        double units = qnty / unitVal;
        if (units % 1 == 0) {
            finalamount = (price / unitVal) * qnty;
        }

        if (units % 1 != 0) {

            if (units > 1) {
                double wholeUnits = (int) units;
                double wholeUnitsQnty = wholeUnits * unitVal;
                double roundedQnty = wholeUnitsQnty + unitVal;
                finalamount = (price / unitVal) * roundedQnty;

            }

            if (units < 1) {
                finalamount = price;
            }
        }

        return finalamount;
    }

    /**
     * MRPrice covers the first MRVal units, and the rest is billed in rounded-up blocks. E.g. qnty
     * 1400, MRVal 1000, unitVal 1000, price 300, MRPrice 500: the 400 extra count as one block,
     * giving 800.
     */
    public double MRisNotZero(double unitVal, double price, double qnty, long MRVal, double MRPrice) {
        double finalamount = 0;
        if (MRVal >= qnty) {
            finalamount = MRPrice;
        } else {
            double excessQnty = qnty - MRVal;
            double excessUnits = excessQnty / unitVal;
            if (excessUnits % 1 == 0) {
                double amount = (price / unitVal) * excessQnty;
                finalamount = (amount + MRPrice);

            }
            if (excessUnits % 1 != 0) {
                if (excessUnits > 1) {
                    double wholeUnits = (int) excessUnits;
                    double wholeUnitsQnty = wholeUnits * unitVal;
                    double roundedQnty = wholeUnitsQnty + unitVal;
                    double amount = (price / unitVal) * roundedQnty;
                    finalamount = (amount + MRPrice);
                }

                if (excessUnits < 1) {
                    finalamount = (price + MRPrice);
                }
            }
        }

        return finalamount;
    }
}
