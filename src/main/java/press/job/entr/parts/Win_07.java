package press.job.entr.parts;

import app.utils.xtra.Decimals;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;
import press.job.entr.utils.Win__06;

import px.press.db.conf.calc.Calc__Print;
import px.press.db.conf.calc.PaperCalculator;
import px.press.db.conf.sizes.SizeLoader;
import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_Win_07;
import px.press.db.models.JobItems;
import px.press.db.models.Paper;
import px.press.db.models.ProcessPricing;
import px.press.db.models.Size;
import px.press.db.models.WinModel_07;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * Printing with paper (WIN_07): the print side as Win_03 and the paper side as Win_06, both
 * computed by Calc__Print, which also gives the press instructions (sheetwise, work-and-turn, or
 * one side) kept in the row's B2B, WT1-WT4 and WND columns. The amount is print plus paper, less
 * the adjustment.
 */
public class Win_07 extends PrintWindow<WinModel_07> {

    /** A new line from the pricing, on the description selected in the component. */
    public Win_07(JobObserver observer, JobComponent component, ProcessPricing pricing) {
        super(7, observer, component, 4);
        openNew(new WinModel_07(), pricing);
    }

    /** The stored line of WIN_07 with this id, for editing. */
    public Win_07(JobObserver observer, JobComponent component, long winId) {
        super(7, observer, component, 4);
        openStored(winId);
    }

    @Override
    void fields() {
        super.fields();
        output("Print amount", TF_PrintAmount);
        input("Paper", Cbx_Paper, this::paperChosen);
        output("Rate/Kg", TF_PriceInKg);
        input("Rate/Sheet", TF_PriceInSheet);
        yesNo("Both sides", TF_BothSide);
        input("Wastage/forma", TF_Wastage);
        yesNo("Paper by party", TF_ByParty);
        output("Sheets to print", TF_PaperReq);
        output("Sheets in all", TF_PaperTotal);
        output("Paper amount", TF_PaperAmount);
        wide("Press", TA_Press);
    }

    @Override
    void sizeChosen() {
        super.sizeChosen();
        paperChosen();
    }

    /**
     * ENTER on the paper or the size: when either has changed, the sheet's rate comes, as in Win_06,
     * from the paper's kg rate and the weight of a sheet of the print size; passing through keeps
     * the rate as it is.
     */
    private void paperChosen() {
        Paper chosen = Cbx_Paper.getSelectedIndex() < 0 ? null : papers.getPapers().get(Cbx_Paper.getSelectedIndex());
        long sizeId = chosen(Cbx_Size).getLong();
        if (chosen != null && (chosen != paper || sizeId != rateSize)) {
            Size size = SizeLoader.getSelectedSize(sizeId);
            PaperCalculator calc = new PaperCalculator();
            double weight = calc.getWeightInKg(size.getWidth(), size.getBreadth(), chosen.getGsm());
            TF_PriceInKg.setText(Decimals.get2(chosen.getKgPrice()));
            TF_PriceInSheet.setText(Decimals.get2(calc.getPriceInSheet(weight, chosen.getKgPrice(), chosen.getSheet())));
            sheetsInReam = chosen.getSheet();
            rateSize = sizeId;
        }
        paper = chosen;
        recalc();
    }

    /** A new line takes the first paper at its rates; a stored one keeps its paper and rates. */
    @Override
    void fill() {
        super.fill();
        papers.loadPapers(Cbx_Paper);
        papers.setSelectedPaper(row.getPaperId(), Cbx_Paper);
        TF_PriceInKg.setText(Decimals.get2(row.getPaperPriceInKg()));
        TF_PriceInSheet.setText(Decimals.get2(row.getPaperPriceInSheet()));
        TF_BothSide.setText(row.getPrintBothSide());
        TF_Wastage.setText("" + row.getPaperWestage());
        TF_ByParty.setText(row.getPaperByParty());
        sheetsInReam = row.getPaperSheetInReam();
        if (row.getPaperId() > 0 && Cbx_Paper.getSelectedIndex() >= 0) {
            paper = papers.getPapers().get(Cbx_Paper.getSelectedIndex());
            rateSize = row.getSizeId();
        }
        paperChosen();
    }

    private Calc__Print print() {
        Calc__Print calc = new Calc__Print()
                .setQnty(TFieldValue.getInt(TF_Qnty), TFieldValue.getInt(TF_Page), TFieldValue.getInt(TF_PageGroup))
                .setPrintPrice(TFieldValue.getBigDecimal(TF_MRValue), TFieldValue.getBigDecimal(TF_MrPrice),
                        TFieldValue.getBigDecimal(TF_UnitValue), TFieldValue.getBigDecimal(TF_Price))
                .setPapers(TF_BothSide.getText(), TF_ByParty.getText(), TFieldValue.getInt(TF_Wastage),
                        TFieldValue.getDouble(TF_PriceInSheet));
        calc.calculate();
        return calc;
    }

    @Override
    double calculate() {
        Calc__Print calc = print();
        TF_Forma.setText("" + calc.getForma());
        TF_Impression.setText("" + calc.getImpression());
        TF_PrintAmount.setText(Decimals.get2(calc.getPrintAmount()));
        TF_PaperReq.setText("" + calc.getPaperReq());
        TF_PaperTotal.setText("" + calc.getPaperReqTotal());
        TF_PaperAmount.setText(Decimals.get2(calc.getPaperAmount()));
        String[][] f = figures(calc.getInstructions());
        StringBuilder press = new StringBuilder();
        for (int i = 0; i < f.length; i++) {
            if (!f[i][0].isEmpty()) {
                press.append(press.length() == 0 ? "" : "\n").append(PASSES[i]).append(": ").append(f[i][0]).append(" FORMA, ")
                        .append(f[i][1]).append(" PAGE, ").append(f[i][2]).append(" SHEETS, ").append(f[i][3]).append(" IMPRESSION");
            }
        }
        TA_Press.setText(press.toString());
        return calc.getTotalAmount() - adjustment();
    }

    /**
     * The figures of each press instruction "F FORMA::P PAGE::S SHEETS::I IMPRESSION": forma, pages,
     * sheets and impressions; an empty instruction gives four empty figures.
     */
    static String[][] figures(String[] instructions) {
        String[][] f = new String[instructions.length][4];
        for (int i = 0; i < instructions.length; i++) {
            String[] parts = instructions[i].split("::");
            for (int j = 0; j < 4; j++) {
                f[i][j] = j < parts.length ? parts[j].trim().split(" ")[0] : "";
            }
        }
        return f;
    }

    @Override
    boolean savable() {
        if (paper == null) {
            L_Message.setText("Undefined paper");
            return false;
        }
        return true;
    }

    @Override
    void store() {
        super.store();
        Calc__Print calc = print();
        row.setPaperId(paper.getId());
        row.setPaperName(paper.getPaperName());
        row.setPaperPriceInKg(TFieldValue.getDouble(TF_PriceInKg));
        row.setPaperPriceInSheet(TFieldValue.getDouble(TF_PriceInSheet));
        row.setPaperSheetInReam(sheetsInReam);
        row.setPrintBothSide(TF_BothSide.getText());
        row.setPaperByParty(TF_ByParty.getText());
        row.setPaperWestage(TFieldValue.getInt(TF_Wastage));
        row.setPaperReq4Print(calc.getPaperReq());
        row.setPaperReqTotal(calc.getPaperReqTotal());
        row.setPrintAmount(calc.getPrintAmount());
        row.setPaperAmount(calc.getPaperAmount());
        row.setTotalAmount(calc.getTotalAmount());
        String[][] f = figures(calc.getInstructions());
        row.setB2bForma(f[0][0]);
        row.setB2bPage(f[0][1]);
        row.setB2bSheet(f[0][2]);
        row.setB2bImpression(f[0][3]);
        row.setWt1Forma(f[1][0]);
        row.setWt1Page(f[1][1]);
        row.setWt1Sheet(f[1][2]);
        row.setWt1Impression(f[1][3]);
        row.setWt2Forma(f[2][0]);
        row.setWt2Page(f[2][1]);
        row.setWt2Sheet(f[2][2]);
        row.setWt2Impression(f[2][3]);
        row.setWt3Forma(f[3][0]);
        row.setWt3Page(f[3][1]);
        row.setWt3Sheet(f[3][2]);
        row.setWt3Impression(f[3][3]);
        row.setWt4Forma(f[4][0]);
        row.setWt4Page(f[4][1]);
        row.setWt4Sheet(f[4][2]);
        row.setWt4Impression(f[4][3]);
        row.setWd1Forma(f[5][0]);
        row.setWd1Page(f[5][1]);
        row.setWd1Sheet(f[5][2]);
        row.setWd1Impression(f[5][3]);
    }

    /** The paper and its sheets go on the item too, and its amount split into print and paper. */
    @Override
    void fillItem(JobItems item) {
        item.setDescriptionOfPaper(paper.getPaperName() + " | " + TF_PaperTotal.getText() + " SHEETS"
                + (TF_ByParty.getText().equals("YES") ? " BY PARTY" : ""));
        item.setAmount1(TFieldValue.getDouble(TF_PrintAmount));
        item.setAmount2(TFieldValue.getDouble(TF_PaperAmount));
    }

    @Override
    WinModel_07 load(long id) {
        return new Load_Wins().getWin7ById(id);
    }

    @Override
    long insert(WinModel_07 row) {
        return new Save_Win_07(row).insert();
    }

    @Override
    void update(WinModel_07 row) {
        new Save_Win_07(row).update();
    }

    /** The press passes in Calc__Print's order: sheetwise, work-and-turn 1 to 4, one side. */
    static final String[] PASSES = {"B2B", "WT1", "WT2", "WT3", "WT4", "WND"};

    private final Win__06 papers = new Win__06();
    Paper paper;
    /** The print size the sheet's rate is for. */
    long rateSize = 0;
    int sheetsInReam = 0;

    final JComboBox<Object> Cbx_Paper = new JComboBox<>();
    final JTextField TF_PrintAmount = new TextField().text();
    final JTextField TF_PriceInKg = new TextField().text();
    final JTextField TF_PriceInSheet = new TextField().decimal();
    final JTextField TF_BothSide = new TextField().text();
    final JTextField TF_Wastage = new TextField().integerOnly();
    final JTextField TF_ByParty = new TextField().text();
    final JTextField TF_PaperReq = new TextField().text();
    final JTextField TF_PaperTotal = new TextField().text();
    final JTextField TF_PaperAmount = new TextField().text();
    final JTextArea TA_Press = new JTextArea(3, 40);
}
