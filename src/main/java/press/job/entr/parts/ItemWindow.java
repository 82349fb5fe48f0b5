package press.job.entr.parts;

import app.utils.xtra.Decimals;
import app.utils.xtra.KeyValue;

import conf.Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.conf.size.util.CBoxSize_Loader;
import px.press.db.conf.pagegroup.PageGrouping;
import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinRow;

import uiAction.focus.CBox;
import uiAction.focus.OnEnter;
import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;
import uiAction.tfield.TextToogle;

import uistyle.tf.TextField;

/**
 * What the item windows Win_02, Win_03, Win_04, Win_05 and Win_07 share: the process and its rates,
 * adjustment, amount and note, the ENTER chain, recalculation on every key release, and the save of
 * the window's row (WIN_0N) and of its job item. A window lays out its own fields in fields(), shows
 * its row in fill(), computes in calculate() and copies its fields back to the row in store().
 */
abstract class ItemWindow<M extends WinRow> extends JInternalFrame {

    ItemWindow(int win, JobObserver observer, JobComponent component, int pairsPerRow) {
        this.win = win;
        this.observer = observer;
        this.component = component;
        this.pairs = pairsPerRow;
    }

    /**
     * New line: the row starts from the pricing (process, unit and rates) and the description
     * selected in the component.
     */
    final void openNew(M row, ProcessPricing pricing) {
        this.row = row;
        this.pricing = pricing;
        row.setProcessName(pricing.getProcessName());
        row.setProcessGroupName(pricing.getGroupName());
        row.setUnitName(pricing.getUnit());
        row.setMakeReadyValue(pricing.getMakeReadyValue());
        row.setMakeReadyPrice(pricing.getMakeReadyPrice());
        row.setUnitValue(pricing.getUnitValue());
        row.setPrice(pricing.getPrice());
        description = component.getDescUtils().getSelectedDescription();
        prepare();
        open();
        recalc();
    }

    /**
     * Stored line: the row, its job item and its pricing are read by the row's id. The line's own
     * description is selected, so the save and the observer's reload work on that description. The
     * computed figures are refreshed from the stored ones, the amount stays as stored.
     */
    final void openStored(long winId) {
        this.winId = winId;
        row = load(winId);
        item = new JobItemLoader().getItem(win, winId);
        pricing = new ProcessPricing_Loader().getProcessPricing(row.getProcessId());
        component.getDescUtils().setSelectedDescription(row.getJobDescriptionId());
        description = component.getDescUtils().getSelectedDescription();
        open();
        recalc();
        TF_Amount.setText(Decimals.get2(row.getAmount()));
    }

    private void open() {
        unit = row.getUnitName();
        build();
        L_ProcessName.setText(row.getProcessName());
        L_JobTitle.setText(description.getJob_Type() + " | " + description.getJob_Title());
        TF_ProcessGroup.setText(row.getProcessGroupName());
        TF_MRValue.setText("" + row.getMakeReadyValue());
        TF_MrPrice.setText(Decimals.get2(row.getMakeReadyPrice()));
        TF_UnitValue.setText("" + row.getUnitValue());
        TF_Price.setText(Decimals.get2(row.getPrice()));
        TF_Adjustment.setText(Decimals.get2(row.getAdjustment()));
        TF_Note.setText(row.getNote());
        fill();
        pack();
    }

    /*----------------------------- what each window adds -----------------------------*/

    /** Lays out the window's own fields with input, yesNo, output and wide, in ENTER order. */
    abstract void fields();

    /** Sets the new row's own figures from the description and pricing; nothing by default. */
    void prepare() {
    }

    /** Shows the row's own figures in the fields. */
    abstract void fill();

    /**
     * Runs the window's calculator on the figures as typed, shows what it computes beside the
     * amount and returns the amount after the adjustment.
     */
    abstract double calculate();

    /** Copies the window's own fields to the row before it is written. */
    abstract void store();

    abstract M load(long id);

    abstract long insert(M row);

    abstract void update(M row);

    /** The job item's quantity. */
    abstract int itemQnty();

    String itemUnit() {
        return unit;
    }

    String techNote() {
        return L_JobTitle.getText();
    }

    /** Anything more the window puts on its job item. */
    void fillItem(JobItems item) {
    }

    /** False, with the reason shown, when the line cannot be saved as it stands. */
    boolean savable() {
        return true;
    }

    /*----------------------------- layout -----------------------------*/

    /** A figure typed in: laid out, in the ENTER chain, and each key release recalculates. */
    void input(String label, JTextField field) {
        place(label, field, false);
        chain.add(field);
        field.addKeyListener(calculator);
    }

    /** A combo in the ENTER chain; ENTER runs onEnter before moving on. */
    void input(String label, JComboBox<?> combo, OnEnter onEnter) {
        place(label, combo, false);
        chain.add(combo);
        enterActions.put(combo, onEnter);
    }

    /** A YES/NO figure: any key switches it, Y and N choose. */
    void yesNo(String label, JTextField field) {
        new TextToogle(field).yesNo();
        input(label, field);
    }

    /** A computed figure: shown, not typed in. */
    void output(String label, JTextComponent field) {
        field.setEditable(false);
        field.setFocusable(false);
        place(label, field, false);
    }

    /** A component over the whole width of the form, on a row of its own. */
    void wide(String label, JComponent c) {
        place(label, c, true);
    }

    private void place(String label, JComponent c, boolean wide) {
        if (column == pairs || wide && column > 0) {
            column = 0;
            line++;
        }
        JLabel l = new JLabel(" " + label + " ");
        l.setFont(FONT);
        l.setOpaque(true);
        l.setBackground(new Color(204, 204, 204));
        c.setFont(FONT);
        if (c instanceof JTextField && ((JTextField) c).getColumns() == 0) ((JTextField) c).setColumns(8);
        form.add(l, at(column * 2, line, 1, 0));
        form.add(c, at(column * 2 + 1, line, wide ? pairs * 2 - 1 : 1, 1));
        column = wide ? pairs : column + 1;
    }

    private static GridBagConstraints at(int x, int y, int width, double weight) {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = width;
        g.weightx = weight;
        g.fill = GridBagConstraints.BOTH;
        g.ipadx = 5;
        g.ipady = 5;
        g.insets = new Insets(1, 1, 1, 1);
        return g;
    }

    /**
     * Process, rates, the window's fields, then adjustment, amount and note; ENTER goes through
     * them in this order to SAVE, UP goes back.
     */
    private void build() {
        wide("Process", TF_ProcessGroup);
        chain.add(TF_ProcessGroup);
        output("Upto " + unit, TF_MRValue);
        output("Make ready", TF_MrPrice);
        output("Per " + unit, TF_UnitValue);
        output("Price", TF_Price);
        column = pairs;
        fields();
        column = pairs;
        input("Adjustment", TF_Adjustment);
        place("Amount", TF_Amount, false);
        chain.add(TF_Amount);
        wide("Note", TF_Note);
        chain.add(TF_Note);
        chain.add(btnSave);
        for (int i = 0; i + 1 < chain.size(); i++) {
            JComponent c = chain.get(i);
            if (c instanceof JComboBox) {
                new CBox((JComboBox) c).moveTo(chain.get(i + 1), enterActions.get(c));
            } else {
                (i == 0 ? new TField((JTextField) c) : new TField((JTextField) c, chain.get(i - 1))).moveTo(chain.get(i + 1));
            }
        }

        L_ProcessName.setFont(new Font("Tahoma", Font.PLAIN, 24));
        L_JobTitle.setFont(FONT);
        L_Message.setFont(FONT);
        JLabel close = new JLabel("[X]");
        close.setCursor(new Cursor(Cursor.HAND_CURSOR));
        close.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                doDefaultCloseAction();
            }
        });
        btnSave.setFont(FONT);
        btnSave.setBorder(BorderFactory.createLineBorder(new Color(204, 51, 0)));
        btnSave.setContentAreaFilled(false);
        // Disabled before the thread starts, so a second click cannot start a second save.
        btnSave.addActionListener(e -> {
            btnSave.setEnabled(false);
            new Thread(this::save).start();
        });
        progress.setVisible(false);
        form.setBorder(BorderFactory.createEtchedBorder());

        JPanel body = new JPanel(new GridBagLayout());
        body.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        body.add(L_ProcessName, at(0, 0, 1, 1));
        GridBagConstraints closeAt = at(1, 0, 1, 0);
        closeAt.fill = GridBagConstraints.NONE;
        closeAt.anchor = GridBagConstraints.EAST;
        body.add(close, closeAt);
        body.add(L_JobTitle, at(0, 1, 2, 1));
        body.add(form, at(0, 2, 2, 1));
        GridBagConstraints saveAt = at(1, 3, 1, 0);
        saveAt.ipadx = 50;
        saveAt.ipady = 12;
        body.add(L_Message, at(0, 3, 1, 1));
        body.add(btnSave, saveAt);
        body.add(progress, at(0, 4, 2, 1));
        JPanel frame = new JPanel(new GridBagLayout());
        frame.setBackground(new Color(0, 102, 102));
        frame.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        frame.add(body, at(0, 0, 1, 1));
        getContentPane().add(frame);
        setBackground(Application.FRAME_TRANSPARENT);
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent e) {
                TF_ProcessGroup.grabFocus();
            }

            public void ancestorRemoved(AncestorEvent e) {
            }

            public void ancestorMoved(AncestorEvent e) {
            }
        });
    }

    /*----------------------------- figures -----------------------------*/

    void recalc() {
        try {
            TF_Amount.setText(Decimals.get2(calculate()));
        } catch (NumberFormatException | ArithmeticException ex) {
            // A figure half typed, or a page group or unit of 0: the amount waits for the next key.
        }
    }

    double adjustment() {
        return TFieldValue.getDouble(TF_Adjustment);
    }

    /** The number a Win__0N calculator wrote into out. */
    double calculated() {
        return Double.parseDouble(out.getText());
    }

    /** The size of the pricing when it has one (its rates are for that size), else the job's print size. */
    long printSize() {
        return pricing.getSizeId() > 0 ? pricing.getSizeId() : description.getJob_PrintSizeID();
    }

    /** The page group known for this print size and the job's size; 1 when none is known. */
    int pageGroup(long printSizeId) {
        return PageGrouping.getNum(printSizeId, description.getJob_SizeID());
    }

    /**
     * Fills a size combo with the primary sizes, selects the given one (the size the page group is
     * for) and lets the user type to pick.
     */
    void sizes(JComboBox<KeyValue> combo, long selected) {
        CBoxSize_Loader loader = new CBoxSize_Loader(combo);
        loader.loadPrimarySizes();
        loader.setSelectedSize(selected);
        AutoCompleteDecorator.decorate(combo);
        pageGroupSize = selected;
    }

    /**
     * ENTER on a size: only when another size is chosen does the page group become the one known for
     * it and the job's size, so passing through keeps a page group typed in or stored.
     */
    void sizeChosen(JComboBox<KeyValue> size, JTextField pageGroup) {
        long id = chosen(size).getLong();
        if (id != pageGroupSize) {
            pageGroup.setText("" + pageGroup(id));
            pageGroupSize = id;
        }
        recalc();
    }

    static KeyValue chosen(JComboBox<KeyValue> combo) {
        return (KeyValue) combo.getSelectedItem();
    }

    /*----------------------------- save -----------------------------*/

    /**
     * Runs on its own thread. The master and description are saved first if they are new; then the
     * row is inserted or updated, then its job item, then the observer is told and the window
     * closes.
     */
    void save() {
        busy(true);
        if (!savable()) {
            busy(false);
            return;
        }
        long masterId = component.getMasterId();
        long descId = component.getJobDescriptionId();
        if (masterId == 0 || descId == 0) {
            L_Message.setText("Failed to save");
            busy(false);
            return;
        }
        String jobNo = component.getMaster().getJobNo();
        row.setMasterId(masterId);
        row.setJobNo(jobNo);
        row.setJobDescriptionId(descId);
        row.setProcessId(pricing.getId());
        row.setProcessName(L_ProcessName.getText());
        row.setProcessGroupId(pricing.getP_id());
        row.setProcessGroupName(TF_ProcessGroup.getText().toUpperCase());
        row.setUnitName(unit);
        row.setMakeReadyValue(TFieldValue.getInt(TF_MRValue));
        row.setMakeReadyPrice(TFieldValue.getDouble(TF_MrPrice));
        row.setUnitValue(TFieldValue.getInt(TF_UnitValue));
        row.setPrice(TFieldValue.getDouble(TF_Price));
        row.setAdjustment(adjustment());
        row.setAmount(TFieldValue.getDouble(TF_Amount));
        row.setNote(TF_Note.getText());
        store();
        if (winId == 0) {
            winId = insert(row);
        } else {
            row.setId(winId);
            update(row);
        }

        item.setMasterId(masterId);
        item.setJobDescriptionId(descId);
        item.setJobNo(jobNo);
        item.setWin(win);
        item.setWinId(winId);
        item.setDescription(TF_ProcessGroup.getText().toUpperCase());
        item.setDescriptionOffice(rates());
        item.setDescriptionTechNote(techNote());
        item.setOtherNote(TF_Note.getText().toUpperCase());
        item.setQnty(itemQnty());
        item.setUnit(itemUnit());
        item.setMakeReadyPrice(TFieldValue.getDouble(TF_MrPrice) == 0 ? ""
                : "MIN. " + TF_MrPrice.getText() + " /" + TF_MRValue.getText() + " " + unit);
        item.setDisplayPrice(TF_Price.getText()
                + (TFieldValue.getInt(TF_UnitValue) == 1 ? "/" + unit : " /" + TF_UnitValue.getText() + " " + unit));
        item.setAmount(TFieldValue.getDouble(TF_Amount));
        item.setAmount1(TFieldValue.getDouble(TF_Amount));
        fillItem(item);
        Save_JobItems items = new Save_JobItems();
        if (item.getId() == 0) {
            item.setId(items.insert(item));
            if (item.getId() > 0) {
                observer.onItemAdd(item);
                doDefaultCloseAction();
                return;
            }
        } else if (items.update(item)) {
            observer.onItemUpdate();
            doDefaultCloseAction();
            return;
        }
        L_Message.setText("Failed to save");
        busy(false);
    }

    private void busy(boolean busy) {
        btnSave.setEnabled(!busy);
        progress.setIndeterminate(busy);
        progress.setVisible(busy);
    }

    /**
     * "UPTO 1000 IMPRESSION Rs. 400.00 | PER 1000 IMPRESSION Rs. 150.00"; without a make-ready
     * price only the PER part.
     */
    private String rates() {
        String upto = "UPTO " + TF_MRValue.getText() + " " + unit + " " + Application.DEFAULT_CURRENCY + " " + TF_MrPrice.getText();
        String per = "PER " + TF_UnitValue.getText() + " " + unit + " " + Application.DEFAULT_CURRENCY + " " + TF_Price.getText();
        return (TFieldValue.getDouble(TF_MrPrice) == 0 ? "" : upto + " | ") + per;
    }

    static final Font FONT = new Font("Tahoma", Font.PLAIN, 14);

    final int win;
    final JobObserver observer;
    final JobComponent component;
    private final int pairs;
    ProcessPricing pricing;
    JobDescription description;
    M row;
    /** 0 until the row is first stored. */
    long winId = 0;
    JobItems item = new JobItems();
    String unit = "";
    private long pageGroupSize = 0;

    final JLabel L_ProcessName = new JLabel();
    final JLabel L_JobTitle = new JLabel();
    final JLabel L_Message = new JLabel("Press ENTER for next | ESCAPE to close.");
    final JTextField TF_ProcessGroup = new TextField().text();
    final JTextField TF_MRValue = new TextField().integerOnly();
    final JTextField TF_MrPrice = new TextField().decimal();
    final JTextField TF_UnitValue = new TextField().integerOnly();
    final JTextField TF_Price = new TextField().decimal();
    final JTextField TF_Adjustment = new TextField().decimal();
    final JTextField TF_Amount = new TextField().decimal();
    final JTextField TF_Note = new TextField().text();
    final JButton btnSave = new JButton("SAVE");
    final JProgressBar progress = new JProgressBar();
    /** Where a Win__0N calculator writes its result; not shown. */
    final JTextField out = new JTextField();

    private final JPanel form = new JPanel(new GridBagLayout());
    private int column = 0;
    private int line = 0;
    private final List<JComponent> chain = new ArrayList<>();
    private final Map<JComponent, OnEnter> enterActions = new HashMap<>();
    private final KeyListener calculator = new KeyAdapter() {
        @Override
        public void keyReleased(KeyEvent e) {
            recalc();
        }
    };
}
