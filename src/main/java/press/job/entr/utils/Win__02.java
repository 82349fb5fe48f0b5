/*
 * Computes the same item price as the formulas in Win__01 from text fields, but parses every field
 * directly and writes the result with plain double formatting. Quantity is read as a decimal here,
 * and the answer has no fixed decimal places, so 300 shows as 300.0 rather than 300.00.
 */
package press.job.entr.utils;

import javax.swing.JTextField;

public class Win__02{

	
	public void CalculateAmount(JTextField qnty,
			JTextField set, JTextField MrValu, JTextField MrPrice, JTextField Val,
			JTextField Price,JTextField tf_adjustment,JTextField finalAmount) {
		
		// Every field must hold a number; an empty or non-numeric field throws
		// NumberFormatException before any result is written.
		double QNTY = Double.valueOf(qnty.getText());
		int SET = Integer.parseInt(set.getText());
		int MRVAL = Integer.parseInt(MrValu.getText());
		double MRPRICE = Double.valueOf(MrPrice.getText());
		double VAL = Double.valueOf(Val.getText());
		double PRICE = Double.valueOf(Price.getText());
		double adjustment =Double.parseDouble(tf_adjustment.getText());

		
		if (MRVAL == 0) {

			double amount = MRisZero(VAL, PRICE, QNTY, SET);

			double afterDisc = (amount-adjustment);

			finalAmount.setText("" + afterDisc);

		}

		// A negative minimum value takes neither branch, leaving the amount field as it was.
		if (MRVAL > 0) {

			double amount =  MRisNotZero(VAL, PRICE, QNTY, SET, MRVAL, MRPRICE);
			
			double afterDisc = (amount-adjustment);

			finalAmount.setText("" + afterDisc);
		}

		

	
	}

	/**
	 * Quantity 130, unit 50, price 20, 3 sets: 2.6 units become 2 whole units plus one more, 150
	 * quantity at 0.4 each, 60 per set and 180 in all.
	 */
	public double MRisZero( double unitVal, double price, double qnty,int set) {
		double finalamount=0;

		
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
	 * At or under MRVal only MRPrice times the sets is charged, so MRVal 500, MRPrice 120,
	 * quantity 400 and 2 sets give 240 whatever the unit price.
	 */
	public double MRisNotZero(double unitVal, double price, double qnty, int set,long MRVal, double MRPrice) {
		double finalamount=0;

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
