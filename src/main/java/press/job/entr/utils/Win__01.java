/*
 * Prices a print item from text fields: a quantity in units of a given size, a number of sets, and
 * an optional minimum quantity with its own price. Quantity is rounded up to whole units, charged
 * at the unit price, multiplied by the sets, less the adjustment, and the result is written with
 * two decimals.
 */
package press.job.entr.utils;

import java.text.DecimalFormat;

import javax.swing.JTextField;

public class Win__01 {

	DecimalFormat df = new DecimalFormat("0.00");

	public void calculate(JTextField tf_qnty, JTextField tf_set, JTextField tf_MrValu, JTextField tf_MrPrice,
			JTextField tf_Val, JTextField tf_Price, JTextField tf_Adjustment, JTextField tf_Amount) {

		// Empty fields count as zero and any other non-numeric text throws NumberFormatException.
		// A negative minimum value matches neither branch and leaves the amount field unchanged.
		int qnty = tf_qnty.getText().isEmpty() ? 0 : Integer.parseInt(tf_qnty.getText());
		int set = tf_set.getText().isEmpty() ? 0 : Integer.parseInt(tf_set.getText());
		int mrValue = tf_MrValu.getText().isEmpty() ? 0 : Integer.parseInt(tf_MrValu.getText());
		int valu = tf_Val.getText().isEmpty() ? 0 : Integer.parseInt(tf_Val.getText());

		double mrPrice = tf_MrPrice.getText().isEmpty() ? 0.00 : Double.parseDouble(tf_MrPrice.getText());
		double price = tf_Price.getText().isEmpty() ? 0.00 : Double.parseDouble(tf_Price.getText());
		double adjustment = tf_Adjustment.getText().isEmpty() ? 0.00 : Double.parseDouble(tf_Adjustment.getText());

		double finalAmount = 0;

		if (mrValue == 0) {

			double amount = MRisZero(valu, price, qnty, set);
			finalAmount = (amount - adjustment);
			tf_Amount.setText(df.format(finalAmount));

		}

		if (mrValue > 0) {

			double amount = MRisNotZero(valu, price, qnty, set, mrValue, mrPrice);

			finalAmount = (amount - adjustment);
			tf_Amount.setText(df.format(finalAmount));

		}

	}

	/**
	 * Quantity 250 with unit 100, price 50 and 2 sets: 2.5 units round up to 300, so 0.5 times 300
	 * is 150 per set and 300 in all. Quantity 200 is exactly 2 units and gives 200.
	 */
	public double MRisZero(double unitVal, double price, double qnty, int set) {
		double finalamount = 0;

		double units = qnty / unitVal;

		if (units % 1 == 0) {

			double amount = (price / unitVal) * qnty;
			finalamount = amount * set;

		}

		if (units % 1 != 0) {
			if (units > 1) {

				double wholeUnits = ((int) units);
				double wholeUnitsQnty = (wholeUnits * unitVal);
				double roundedQnty = wholeUnitsQnty + unitVal;
				double amount = (price / unitVal) * roundedQnty;
				finalamount = amount * set;

			}

			// Below one unit, the full unit price is charged per set.
			if (units < 1) {

				finalamount = price * set;

			}

		}

		return finalamount;
	}

	/**
	 * The minimum price covers quantity up to MRVal and only the excess is rounded up to units.
	 * MRVal 100, MRPrice 80, quantity 350, unit 100, price 50, 1 set: excess 250 rounds to 300, so
	 * 150 plus 80 gives 230.
	 */
	public double MRisNotZero(double unitVal, double price, double qnty, int set, long MRVal, double MRPrice) {
		double finalamount = 0;

		if (MRVal >= qnty) {

			finalamount = (MRPrice * set);

		} else {

			double excessQnty = qnty - MRVal;

			double excessUnits = (excessQnty / unitVal);

			if (excessUnits % 1 == 0) {

				double amount = (price / unitVal) * excessQnty;
				finalamount = (amount + MRPrice) * set;

			}

			if (excessUnits % 1 != 0) {
				if (excessUnits > 1) {

					double wholeUnits = ((int) excessUnits);
					double wholeUnitsQnty = (wholeUnits * unitVal);
					double roundedQnty = wholeUnitsQnty + unitVal;
					double amount = (price / unitVal) * roundedQnty;
					finalamount = (amount + MRPrice) * set;

				}
				if (excessUnits < 1) {

					finalamount = (price + MRPrice) * set;

				}

			}
		}
		return finalamount;
	}

}
