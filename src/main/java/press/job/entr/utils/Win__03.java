/*
 * Fills Swing text fields for a press job. The forma count and impression total come from
 * Calc__Press, and the job amount is priced from impressions, a per-block rate and an optional
 * minimum rate. getAmount parses every input field, then uses MRPisZero to pick one of the two
 * pricing methods, and writes the result back as text. Both pricing methods charge in whole blocks
 * of UNITVAL impressions and round any partial block up. No state is kept between calls, and each
 * method works only on the fields passed in.
 */
package press.job.entr.utils;

import javax.swing.JTextField;

import px.press.db.conf.calc.Calc__Press;

public class Win__03 {

    public void forma(JTextField tf_Page, JTextField tf_PageGroup, JTextField tf_Forma) {
        // An empty page field counts as 0 and an empty page group as 1. Any non-integer text
        // throws NumberFormatException from parseInt and leaves tf_Forma unchanged.
        int page = tf_Page.getText().isEmpty() ? 0 : Integer.parseInt(tf_Page.getText());
        int pageGroup = tf_PageGroup.getText().isEmpty() ? 1 : Integer.parseInt(tf_PageGroup.getText());
        int totalForma = new Calc__Press().getForma(page, pageGroup);
        tf_Forma.setText(String.valueOf(totalForma));
    }

    public void totalImpressin(JTextField tf_qnty, JTextField tf_Page, JTextField tf_PageGroup,
            JTextField tf_Impression) {
        // Uses the same empty defaults as forma, and an empty quantity counts as 0.
        int page = tf_Page.getText().isEmpty() ? 0 : Integer.parseInt(tf_Page.getText());
        int pageGroup = tf_PageGroup.getText().isEmpty() ? 1 : Integer.parseInt(tf_PageGroup.getText());
        int qnty = tf_qnty.getText().isEmpty() ? 0 : Integer.parseInt(tf_qnty.getText());
        long impr = new Calc__Press().getImpressin(page, pageGroup, qnty);
        tf_Impression.setText(String.valueOf(impr));
    }

    /**
     * Parses the field itself, so empty or non-numeric text throws NumberFormatException. Zero and
     * negative prices both count as zero, and NaN passes neither test, so it yields false.
     */
    public boolean MRPisZero(JTextField MRPRICE) {
        double MRP = Double.valueOf(MRPRICE.getText());
        boolean isZero = false;
        if (MRP <= 0)
            isZero = true;
        if (MRP > 0)
            isZero = false;
        return isZero;
    }

    public void getAmount(JTextField TOTALIMPRESSION, JTextField UNITVAL, JTextField PRICE, JTextField MRVAL,
            JTextField MRPRICE, JTextField TOTALFORMA, JTextField TOTALAMOUNT) {
        // Unlike forma and totalImpressin, these fields have no empty default, so any empty or
        // non-numeric field throws NumberFormatException before TOTALAMOUNT is touched.
        double totalImpression = Double.valueOf(TOTALIMPRESSION.getText());
        double unitval = Double.valueOf(UNITVAL.getText());
        double price = Double.valueOf(PRICE.getText());
        double mrval = Double.valueOf(MRVAL.getText());
        double mrprice = Double.valueOf(MRPRICE.getText());
        double totalforma = Double.valueOf(TOTALFORMA.getText());

        double totalAmount;
        // Only a positive minimum-rate price selects the minimum-rate pricing, and MRVAL plays no
        // part in this choice.
        if (MRPisZero(MRPRICE)) {
            totalAmount = amountWhenMRPisZero(totalImpression, unitval, price, totalforma);
        } else {
            totalAmount = amountWhenMRPisNotZero(totalImpression, unitval, price, mrval, mrprice, totalforma);
        }

        // Concatenation uses Double.toString, so a whole amount is shown with a trailing .0.
        TOTALAMOUNT.setText("" + totalAmount);

    }

    /**
     * With at most one forma, PRICE is the floor and larger runs round up to whole UNITVAL blocks.
     * E.g. 2500 impressions, UNITVAL 1000, PRICE 300: 2000 + 1000 = 3000 impressions, so 900.
     */
    public double amountWhenMRPisZero(double totalImpression, double UNITVAL, double PRICE, double totalForma) {
        double amount = 0;

        if (totalForma <= 1) {

            if (totalImpression <= UNITVAL) {
                amount = PRICE;
            }

            if (totalImpression > UNITVAL) {
                // Rounds up by truncating the block count and adding one full block, while the
                // exact-multiple case below adds no extra block.
                if (totalImpression % UNITVAL != 0) {
                    double exactBlocks = totalImpression / UNITVAL;
                    int wholeBlocks = (int) exactBlocks;
                    double wholeBlockImpression = wholeBlocks * UNITVAL;
                    double roundedImpression = wholeBlockImpression + UNITVAL;
                    amount = (roundedImpression * PRICE) / UNITVAL;
                }
                if (totalImpression % UNITVAL == 0) {
                    amount = (totalImpression * PRICE) / UNITVAL;
                }
            }
        }

        // With several formas, one block per forma is charged when each forma's share fits in a
        // block; e.g. 1800 impressions over 2 formas at PRICE 300 gives 600. Beyond that, rounding
        // uses the total impressions rather than the per-forma share, so 5000 over 2 formas gives
        // 5000 / 1000 * 300 = 1500.
        if (totalForma > 1) {
            double divid = totalImpression / totalForma;
            if (divid <= UNITVAL) {
                amount = (PRICE) * totalForma;
            }

            if (divid > UNITVAL) {
                if (totalImpression % UNITVAL != 0) {
                    double exactBlocks = totalImpression / UNITVAL;
                    int wholeBlocks = (int) exactBlocks;
                    double wholeBlockImpression = wholeBlocks * UNITVAL;
                    double roundedImpression = wholeBlockImpression + UNITVAL;
                    amount = (roundedImpression * PRICE) / UNITVAL;
                }
                if (totalImpression % UNITVAL == 0) {
                    amount = (totalImpression * PRICE) / UNITVAL;
                }
            }
        }

        return amount;
    }

    /**
     * The flat MRP covers the first MRval impressions, and only impressions beyond MRval are
     * billed at PRICE per UNITVAL, rounded up to whole blocks.
     */
    public double amountWhenMRPisNotZero(double totalImpression, double UNITVAL, double PRICE, double MRval, double MRP,
            double totalForma) {
        double amount = 0;
        if (totalForma <= 1) {
            if (totalImpression <= MRval) {
                amount = MRP;
            }

            if (totalImpression > MRval) {
                if ((totalImpression - MRval) % UNITVAL == 0) {
                    double extraImpression = totalImpression - MRval;
                    double extraAmount = ((extraImpression * PRICE) / UNITVAL);
                    amount = MRP + extraAmount;
                }

                // E.g. 2500 impressions, MRval 1000, UNITVAL 1000, PRICE 300, MRP 500: the 1500
                // extra round up to 2000, which costs 600, so the amount is 1100.
                if ((totalImpression - MRval) % UNITVAL != 0) {
                    double remainingImpression = totalImpression - MRval;
                    double exactBlocks = remainingImpression / UNITVAL;
                    int wholeBlocks = (int) exactBlocks;
                    double wholeBlockImpression = wholeBlocks * UNITVAL;
                    double roundedImpression = wholeBlockImpression + UNITVAL;
                    double nowAmountInRemainingImpression = (roundedImpression * PRICE) / UNITVAL;
                    amount = nowAmountInRemainingImpression + MRP;
                }
            }
        }

        // With several formas, the minimum and the extra are worked out on each forma's average
        // share of impressions and then multiplied by totalForma.
        if (totalForma > 1) {
            if (totalImpression <= MRval) {
                amount = (MRP) * totalForma;
            }

            if (totalImpression > MRval) {
                double devideImpression = totalImpression / totalForma;

                if (devideImpression <= MRval) {
                    amount = (MRP) * totalForma;
                }

                if (devideImpression > MRval) {

                    if ((devideImpression - MRval) % UNITVAL == 0) {
                        double extraImpression = devideImpression - MRval;
                        double extraAmount = (extraImpression * PRICE) / UNITVAL;
                        double MRTotal = MRP * totalForma;
                        double Exceeding = extraAmount * totalForma;
                        amount = MRTotal + Exceeding;
                    }

                    // E.g. 5000 impressions over 2 formas with MRval 1000: each forma has 2500,
                    // its 1500 extra round to 2000 at PRICE 300 for 600, and with MRP 500 this
                    // gives (500 + 600) * 2 = 2200.
                    if ((devideImpression - MRval) % UNITVAL != 0) {
                        double extraImpression = devideImpression - MRval;
                        double exactBlocks = extraImpression / UNITVAL;
                        int wholeBlocks = (int) exactBlocks;
                        double wholeBlockImpression = wholeBlocks * UNITVAL;
                        double roundedImpression = wholeBlockImpression + UNITVAL;
                        double extraAmount = (roundedImpression * PRICE) / UNITVAL;
                        double MRTotal = MRP * totalForma;
                        double Exceeding = extraAmount * totalForma;
                        amount = MRTotal + Exceeding;
                    }

                }
            }
        }

        return amount;
    }
}
