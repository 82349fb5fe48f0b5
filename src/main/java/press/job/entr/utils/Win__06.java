/*
 * Loads paper and size choices into combo boxes and computes the sheets and amount for a paper
 * job. loadPapers and loadSizeList keep the fetched lists in fields, and setSelectedPaper and
 * setSelectedSize look ids up in those lists to pick a combo index, so each load must run before
 * its matching select. CalculateAmount reads the job fields and gets the sheet count from
 * getRequiredSheet, which combines an exact and a rounded forma count. It then prices the sheets
 * with getAmount and writes both results.
 */
package press.job.entr.utils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.press.db.conf.paper.PaperLoader;
import px.press.db.conf.sizes.SizeLoader;
import px.press.db.models.Paper;
import px.press.db.models.Size;

import styles.ComboBoxItem;

public class Win__06 {

    // TextFormat for amount
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Both lists are null until their load method runs. The select methods treat list index i as
     * combo index i, which holds only when the combo was empty before loading, since addItem
     * appends.
     */
    private ArrayList<Paper> paperList;
    private ArrayList<Size> sizeList;

    public void loadPapers(JComboBox Cbx_Paper) {
        paperList = new PaperLoader().getAllPaper();

        if (paperList.size() > 0) {

            for (Paper paper : paperList) {
                Cbx_Paper.addItem(new ComboBoxItem(paper.getId(), paper.getDisplayName()));
            }
        }

        AutoCompleteDecorator.decorate(Cbx_Paper);
    }

    public void loadSizeList(JComboBox Cbx_Size) {
        sizeList = new SizeLoader().getPrimarySizes();

        if (sizeList.size() > 0) {

            for (Size item : sizeList) {
                Cbx_Size.addItem(new ComboBoxItem(item.getId(), item.getSizeName()));
            }
        }

        AutoCompleteDecorator.decorate(Cbx_Size);
    }

    /**
     * Leaves the selection unchanged when no paper has the id, and throws NullPointerException if
     * loadPapers has not run.
     */
    public void setSelectedPaper(long paperId, JComboBox CBox_Paper) {
        for (int i = 0; i < paperList.size(); i++) {
            if (paperId == paperList.get(i).getId()) {
                CBox_Paper.setSelectedIndex(i);
                break;
            }
        }
    }

    public void setSelectedSize(long sizeId, JComboBox CBox_Size) {
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeId == sizeList.get(i).getId()) {
                CBox_Size.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Returns the field itself, so a caller's changes also change what setSelectedPaper indexes.
     */
    public ArrayList<Paper> getPapers() {
        return paperList;
    }

    public ArrayList<Size> getSizes() {
        return sizeList;
    }

    /**
     * Empty page group and empty set count as 1. BothSide is upper-cased, but ByParty is matched
     * as typed.
     */
    public void CalculateAmount(JTextField TF_Price, JTextField TF_JobQnty, JTextField TF_Page, JTextField TF_PageGroup,
            JTextField TF_Set, JTextField TF_Wastage, JTextField TF_BothSide, JTextField TF_ByParty,
            JTextField TF_RequiredSheet, JTextField TF_Amount) {

        double Price = TF_Price.getText().isEmpty() ? 0 : Double.parseDouble(TF_Price.getText());
        int JobQnty = TF_JobQnty.getText().isEmpty() ? 0 : Integer.parseInt(TF_JobQnty.getText());
        int Page = TF_Page.getText().isEmpty() ? 0 : Integer.parseInt(TF_Page.getText());
        int PageGroup = TF_PageGroup.getText().isEmpty() ? 1 : Integer.parseInt(TF_PageGroup.getText());
        int Set = TF_Set.getText().isEmpty() ? 1 : Integer.parseInt(TF_Set.getText());
        int Wastage = TF_Wastage.getText().isEmpty() ? 0 : Integer.parseInt(TF_Wastage.getText());
        String BothSide = TF_BothSide.getText().toUpperCase();
        String ByParty = TF_ByParty.getText();

        int RequiredSheet = getRequiredSheet(JobQnty, Page, PageGroup, Set, Wastage, BothSide);
        double Amount = getAmount(Price, RequiredSheet, ByParty);

        TF_RequiredSheet.setText("" + RequiredSheet);
        TF_Amount.setText(df.format(Amount));
    }

    /**
     * E.g. JobQnty 1000, Page 16, PageGroup 8, Set 1, Wastage 50, both sides: the exact forma is
     * 2.0 and wastage is 2 * 50 = 100. The quantity of 2000 is halved to 1000, so 1100 sheets are
     * needed.
     */
    public int getRequiredSheet(int JobQnty, int Page, int PageGroup, int Set, int Wastage, String isBothSide) {
        int sheet = 0;
        double forma = getFormaExact(Page, PageGroup);
        double t_Forma = getForma(Page, PageGroup);
        // Wastage is counted per rounded forma, while the printed quantity uses the exact,
        // possibly fractional forma.
        double t_Wastage = (int) t_Forma * Wastage;

        double total = 0;
        double totalQnty = (forma * JobQnty);

        // Any three-character value halves the quantity, which is how an upper-cased YES is
        // recognised. NO or an empty field does not halve it.
        if (isBothSide.length() == 3) {

            total = (totalQnty / 2) * Set;
        } else {
            total = totalQnty * Set;
        }

        double t_sheet = total + t_Wastage;

        // Fractions are truncated, and a total under 1 becomes 1, so the result is at least one
        // sheet.
        sheet = t_sheet < 1 ? 1 : (int) t_sheet;

        System.out.println("forma: " + forma + " page_group: " + PageGroup + " sheet:" + sheet);
        return sheet;
    }

    /**
     * The integer division runs before the conversion to double, so the quotient is truncated
     * first. Page 17 over PageGroup 8 gives 2 with a remainder, so 3, but Page 10 over PageGroup 8
     * gives a quotient of 1 and stays 1. A result of 1 or less becomes 1, and a PageGroup of 0
     * throws ArithmeticException.
     */
    private double getForma(int Page, int PageGroup) {

        double totalForma = 0;
        double tForma = Page / PageGroup;
        int TF = (int) tForma;
        if (tForma <= 1) {
            totalForma = 1;
        }
        if (tForma > 1 && Page % PageGroup == 0) {
            totalForma = TF;
        }

        if (tForma > 1 && Page % PageGroup != 0) {
            totalForma = TF + 1;
        }

        return totalForma;
    }

    private double getFormaExact(int Page, int PageGroup) {
        // The cast before dividing keeps the fraction, e.g. 10 / 8 gives 1.25.
        double totalForma = (double) Page / PageGroup;
        System.out.println("EXACT FORMA (without round): " + totalForma);
        return totalForma;
    }

    /**
     * Only the exact, case-sensitive text NO is charged at Price * Qnty, e.g. 1100 sheets at 2.5
     * gives 2750. Any other value, including empty, gives 0.
     */
    public double getAmount(double Price, int Qnty, String byParty) {
        double amount = 0;

        if (byParty.equals("NO")) {
            amount = Price * Qnty;
        }

        return amount;
    }
}
