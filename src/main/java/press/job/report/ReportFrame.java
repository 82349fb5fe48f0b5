package press.job.report;

import conf.Application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import uiAction.win.WinKeysAction;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * The frame of the report screens: a bar for the date range and the search above a table of the
 * given columns, and rows of totals below it. Each screen adds the parts its report utility takes.
 * F2, F3 and F4 go to the "from" date, the search field and the table.
 */
public class ReportFrame extends JInternalFrame {

    /**
     * A report utility's LoadTotal: jobs and their amount in the range of the two pickers.
     */
    protected interface PeriodTotal {
        void load(JTextField jobs, JTextField amount, JXDatePicker from, JXDatePicker to);
    }

    /**
     * A report utility's setupUI for the search field and the five total labels.
     */
    protected interface TotalLabels {
        void setupUI(JTextField search, JLabel item, JLabel tax, JLabel grand, JLabel count, JLabel party);
    }

    protected final JXDatePicker pickF = new JXDatePicker(), pickT = new JXDatePicker();
    protected final JTextField tfSearch = new TextField().text();
    protected final JTable table;
    protected final DefaultTableModel model;
    protected final JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT)), foot = new JPanel(new GridLayout(0, 1));
    final Map<String, JLabel> totals = new LinkedHashMap<>();
    final JTextField tfJobs = readOnly(), tfAmount = readOnly();
    final WinKeysAction keys = new WinKeysAction(this);

    protected ReportFrame(String title, String... columns) {
        super(title, true, true, true);
        setBackground(Application.FRAME_TRANSPARENT);
        model = TableStyle.readOnly(columns);
        table = new JTable(model);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(980, 420));
        add(bar, BorderLayout.NORTH);
        add(scroll, BorderLayout.CENTER);
        add(foot, BorderLayout.SOUTH);
        keys.setFocusOnTable(table);
        // Placed on the desktop, the frame takes the focus on its table, so its keys work at once.
        addAncestorListener(new AncestorListener() {
            @Override
            public void ancestorAdded(AncestorEvent e) {
                table.requestFocusInWindow();
            }

            @Override
            public void ancestorRemoved(AncestorEvent e) {
            }

            @Override
            public void ancestorMoved(AncestorEvent e) {
            }
        });
    }

    /**
     * From and to pickers at the start of the bar (set them up first); load runs now and on every
     * date chosen.
     */
    protected void dates(Runnable load) {
        pickF.getEditor().setColumns(10);
        pickT.getEditor().setColumns(10);
        keys.setFocusDuration(pickF);
        // The table's own F2 (start editing) would take the key before the frame sees it.
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), "none");
        bar.add(new JLabel("FROM"), 0);
        bar.add(pickF, 1);
        bar.add(new JLabel("TO"), 2);
        bar.add(pickT, 3);
        pickF.addActionListener(e -> load.run());
        pickT.addActionListener(e -> load.run());
        load.run();
    }

    /**
     * As dates(load), with a row for the jobs and amount in the range that total fills after each
     * load.
     */
    protected void dates(Runnable load, PeriodTotal total) {
        row(new JLabel("JOBS IN PERIOD"), tfJobs, new JLabel("AMOUNT"), tfAmount);
        dates(() -> {
            load.run();
            total.load(tfJobs, tfAmount, pickF, pickT);
        });
    }

    protected void search() {
        tfSearch.setColumns(16);
        keys.setFocusOnSearch(tfSearch);
        bar.add(new JLabel("SEARCH"));
        bar.add(tfSearch);
    }

    /**
     * A search field whose text, when not empty, goes to load upper-cased on every key.
     */
    protected void search(Consumer<String> load) {
        search();
        tfSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (!tfSearch.getText().isEmpty()) {
                    load.accept(tfSearch.getText().toUpperCase());
                }
            }
        });
    }

    /**
     * A row of value labels under the table, one after each caption.
     */
    protected JLabel[] totals(String... captions) {
        JLabel[] values = new JLabel[captions.length];
        JComponent[] cells = new JComponent[captions.length * 2];
        for (int i = 0; i < captions.length; i++) {
            values[i] = new JLabel("0");
            values[i].setFont(values[i].getFont().deriveFont(Font.BOLD));
            totals.put(captions[i], values[i]);
            cells[2 * i] = new JLabel("   " + captions[i]);
            cells[2 * i + 1] = values[i];
        }
        row(cells);
        return values;
    }

    /**
     * The row of billed, tax and grand totals, count (under the given caption) and parties, handed
     * with the search field to the utility's setupUI.
     */
    protected void totals(TotalLabels setup, String count) {
        JLabel[] l = totals("BILLED", "TAX", "GRAND TOTAL", count, "PARTIES");
        setup.setupUI(tfSearch, l[0], l[1], l[2], l[3], l[4]);
    }

    protected void row(JComponent... cells) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (JComponent c : cells) {
            row.add(c);
        }
        foot.add(row);
    }

    /**
     * The program's table look, with one hidden column and some right-aligned ones.
     */
    protected TableStyle style(int hidden, int... rightAligned) {
        TableStyle ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(hidden);
        for (int c : rightAligned) {
            ts.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }
        ts.autoResize();
        return ts;
    }

    private static JTextField readOnly() {
        JTextField field = new TextField().text();
        field.setColumns(10);
        field.setEditable(false);
        return field;
    }
}
