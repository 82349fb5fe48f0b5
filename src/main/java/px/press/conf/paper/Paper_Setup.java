/*
 * Sets up papers on SetupFrame. The company and type boxes are filled at start and refilled
 * whenever RxPapers pushes new lists, keeping the chosen name. The "+" buttons insert a new name,
 * select it and reload the list. Typing in the size, GSM, sheets or kg price fields recomputes
 * weight, sheet price and ream price through PaperCalculator into three read-only fields. read
 * runs the same computation, so the saved row carries them.
 */
package px.press.conf.paper;

import app.utils.xtra.Decimals;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Objects;
import java.util.function.ToIntFunction;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import px.press.conf.SetupFrame;
import px.press.db.conf.calc.PaperCalculator;
import px.press.db.conf.paper.PaperCompanies;
import px.press.db.conf.paper.PaperLoader;
import px.press.db.conf.paper.PaperSave;
import px.press.db.conf.paper.PaperTypeDb;
import px.press.db.models.Paper;
import px.press.db.models.PaperCompany;
import px.press.db.models.PaperTypes;
import px.press.db.rx.RxPapers;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * The papers that the paper windows offer, with their company and type (the "+" buttons add
 * those) and the weight and sheet and ream prices that PaperCalculator works out from the size,
 * GSM, sheets and price per kg.
 */
public class Paper_Setup extends SetupFrame<Paper> {

    /**
     * These boxes hold names, not ids, because a paper keeps its company and type as text.
     */
    final JComboBox<String> company = field("Company", combo());
    final JComboBox<String> type = field("Paper type", combo());
    final JTextField name = field("Paper name", new TextField().text());
    final JTextField display = field("Display name", new TextField().text());
    final JTextField width = field("Width (inch)", new TextField().decimal());
    final JTextField height = field("Height (inch)", new TextField().decimal());
    final JTextField gsm = field("GSM", new TextField().integerOnly());
    final JTextField sheet = field("Sheets (ream)", new TextField().integerOnly());
    final JTextField kgPrice = field("Price per kg", new TextField().decimal());
    final JTextField weight = field("Weight (kg)", new TextField().decimal());
    final JTextField sheetPrice = field("Sheet price", new TextField().decimal());
    final JTextField reamPrice = field("Ream price", new TextField().decimal());

    public Paper_Setup() {
        super("Papers", "PAPER", "COMPANY", "TYPE", "WIDTH", "HEIGHT", "GSM", "KG PRICE", "SHEET PRICE", "REAM PRICE");
        companies(new PaperCompanies().getAll());
        types(new PaperTypeDb().getAll());
        // Each refill is posted to the event thread, and keep disposes both subscriptions when the
        // frame closes.
        keep(RxPapers.get().getPaperCompanies().subscribe(l -> SwingUtilities.invokeLater(() -> companies(l))));
        keep(RxPapers.get().getPaperTypes().subscribe(l -> SwingUtilities.invokeLater(() -> types(l))));
        // The button sits on form row 0, beside Company. addName selects the name and reloads only
        // when the insert returns a number above 0.
        button(0, "+", () -> addName("New paper company", company, n -> {
            PaperCompany c = new PaperCompany();
            c.setCompanyName(n);
            return new PaperCompanies().insertCompany(c);
        }, new PaperCompanies()::reloadList));
        button(1, "+", () -> addName("New paper type", type, n -> {
            PaperTypes t = new PaperTypes();
            t.setTypeName(n);
            return new PaperTypeDb().insertType(t);
        }, new PaperTypeDb()::reloadList));
        // The computed fields take no typing or focus, so finish leaves them out of the ENTER
        // chain.
        for (JTextField f : new JTextField[]{weight, sheetPrice, reamPrice}) {
            f.setEditable(false);
            f.setFocusable(false);
        }
        // Each key release builds a throwaway Paper from the form and only shows its computed
        // values; nothing is saved.
        KeyAdapter calculator = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                prices(price(new Paper()));
            }
        };
        for (JTextField f : new JTextField[]{width, height, gsm, sheet, kgPrice}) {
            f.addKeyListener(calculator);
        }
        PaperSave saver = new PaperSave();
        savers(saver::insert, saver::update, p -> saver.delete(p.getId()));
        finish();
    }

    void companies(List<PaperCompany> list) {
        refill(company, list.stream().map(PaperCompany::getCompanyName).toList());
    }

    void types(List<PaperTypes> list) {
        refill(type, list.stream().map(PaperTypes::getTypeName).toList());
    }

    /**
     * The selection is read before clearing, since removeAllItems drops it. choose then puts it
     * back, adding it if the new list lacks it.
     */
    private static void refill(JComboBox<String> box, List<String> names) {
        Object selected = box.getSelectedItem();
        box.removeAllItems();
        names.forEach(box::addItem);
        choose(box, (String) selected);
    }

    /** Selects the name, adding it when the list lacks it (an old paper's deactivated company). */
    private static void choose(JComboBox<String> box, String name) {
        // A null or empty name selects nothing, so a blank paper leaves the box as it was.
        if (name == null || name.isEmpty()) {
            return;
        }
        // A non-editable combo box ignores setSelectedItem for a name it does not hold, so a
        // missing name is added first.
        if (((DefaultComboBoxModel<String>) box.getModel()).getIndexOf(name) < 0) {
            box.addItem(name);
        }
        box.setSelectedItem(name);
    }

    private void addName(String title, JComboBox<String> box, ToIntFunction<String> insert, Runnable reload) {
        // Cancel gives null and a blank entry does nothing; the name is trimmed before it is
        // inserted and selected.
        String text = JOptionPane.showInternalInputDialog(this, title);
        if (text != null && !text.isBlank() && insert.applyAsInt(text.trim()) > 0) {
            choose(box, text.trim());
            reload.run();
        }
    }

    /** The size, GSM, sheets and kg price from the form, with the weight and prices worked out. */
    Paper price(Paper p) {
        PaperCalculator calc = new PaperCalculator();
        p.setWidth(TFieldValue.getDouble(width));
        p.setHeight(TFieldValue.getDouble(height));
        p.setGsm(TFieldValue.getInt(gsm));
        p.setSheet(TFieldValue.getInt(sheet));
        p.setKgPrice(TFieldValue.getDouble(kgPrice));
        p.setWeight(calc.getWeightInKg(p.getWidth(), p.getHeight(), p.getGsm()));
        // prices are kept to two decimals, as shown; no sheets would give an infinite sheet price
        p.setSheetPrice(p.getSheet() == 0 ? 0 : money(calc.getPriceInSheet(p.getWeight(), p.getKgPrice(), p.getSheet())));
        // The ream price is worked out from weight and kg price only; the sheet count does not
        // enter it.
        p.setReamPrice(money(calc.getPriceInReam(p.getWeight(), p.getKgPrice())));
        return p;
    }

    private static double money(double value) {
        // Rounding through the two-decimal text makes the stored price equal to what the fields
        // show.
        return Double.parseDouble(Decimals.get2(value));
    }

    @Override
    protected List<Paper> load() {
        return new PaperLoader().getAllPaper();
    }

    @Override
    protected Object[] row(Paper p) {
        return new Object[]{p.getDisplayName(), p.getCompany(), p.getQuality(), p.getWidth(), p.getHeight(), p.getGsm(),
            Decimals.get2(p.getKgPrice()), Decimals.get2(p.getSheetPrice()), Decimals.get2(p.getReamPrice())};
    }

    @Override
    protected Paper blank() {
        Paper p = new Paper();
        // A new paper starts at 500 sheets, so a sheet price can be worked out before any count is
        // typed.
        p.setSheet(500);
        return p;
    }

    @Override
    protected void fill(Paper p) {
        // choose adds a company or type missing from the current list, so an existing paper still
        // shows its own.
        choose(company, p.getCompany());
        choose(type, p.getQuality());
        name.setText(p.getPaperName());
        display.setText(p.getDisplayName());
        width.setText(num(p.getWidth()));
        height.setText(num(p.getHeight()));
        gsm.setText(num(p.getGsm()));
        sheet.setText(num(p.getSheet()));
        kgPrice.setText(num(p.getKgPrice()));
        // This shows the weight and prices as stored on the row, not recomputed from the filled
        // fields.
        prices(p);
    }

    void prices(Paper p) {
        weight.setText(Decimals.get2(p.getWeight()));
        sheetPrice.setText(Decimals.get2(p.getSheetPrice()));
        reamPrice.setText(Decimals.get2(p.getReamPrice()));
    }

    @Override
    protected String read(Paper p) {
        if (name.getText().isBlank()) {
            return "Give the paper name.";
        }
        // The size, weight and prices are recomputed from the form into the row, so a save never
        // keeps stale computed values.
        price(p);
        // An empty box is stored as an empty string rather than null.
        p.setCompany(Objects.toString(company.getSelectedItem(), ""));
        p.setQuality(Objects.toString(type.getSelectedItem(), ""));
        p.setPaperName(name.getText().trim());
        // the paper windows list papers by their display name
        p.setDisplayName(display.getText().isBlank() ? p.getPaperName() : display.getText().trim());
        return null;
    }

}
