package px.press.conf;

import app.utils.xtra.KeyValue;

import conf.Application;

import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import px.press.db.rx.RxSizes;

import styles.FencyCombo;

import uiAction.focus.CBox;
import uiAction.focus.TField;
import uiAction.tfield.TextToogle;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * The frame of the press setup screens: a table of the active rows beside a form. A click on a
 * row puts it in the form, NEW empties the form for a new row, SAVE adds or updates, DEACTIVATE
 * turns the selected row off (the savers only flag rows). A screen declares its columns and
 * fields, gives its saver's calls and calls finish() at the end of its constructor.
 */
public abstract class SetupFrame<T> extends JInternalFrame {

    final DefaultTableModel model;
    final JTable table;
    final JPanel form = new JPanel(new GridBagLayout());
    /** The form's fields by label, in form order. */
    final Map<String, JComponent> fields = new LinkedHashMap<>();
    final JLabel message = new JLabel();
    final JButton save = new JButton("SAVE");
    final List<Disposable> subscriptions = new ArrayList<>();
    List<T> rows = new ArrayList<>();
    Predicate<T> insert, update, deactivate;
    /** The row in the form, null while a new one is typed. */
    protected T editing;

    protected SetupFrame(String title, String... columns) {
        super(title, true, true, true);
        setBackground(Application.FRAME_TRANSPARENT);
        model = TableStyle.readOnly(columns);
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        new TableStyle(table).changeHeader();
        table.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && table.getSelectedRow() >= 0) {
                edit(rows.get(table.getSelectedRow()));
            }
        });
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosed(InternalFrameEvent e) {
                subscriptions.forEach(Disposable::dispose);
            }
        });
    }

    /** The active rows. */
    protected abstract List<T> load();

    /** The table cells of a row. */
    protected abstract Object[] row(T t);

    /** A new row with its defaults. */
    protected abstract T blank();

    /** Puts the row in the form. */
    protected abstract void fill(T t);

    /** Writes the form into the row; returns what is missing, or null. */
    protected abstract String read(T t);

    /** The saver's calls that add a row, update it and deactivate it, each true when done. */
    protected void savers(Predicate<T> insert, Predicate<T> update, Predicate<T> deactivate) {
        this.insert = insert;
        this.update = update;
        this.deactivate = deactivate;
    }

    /** Refreshes what the program keeps of these rows; nothing by default. */
    protected void changed() {
    }

    /** Adds a labelled field to the form. */
    protected <C extends JComponent> C field(String label, C field) {
        GridBagConstraints c = cell(0, fields.size());
        c.anchor = GridBagConstraints.WEST;
        form.add(new JLabel(label), c);
        c = cell(1, fields.size());
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        form.add(field, c);
        if (field instanceof JTextField) {
            ((JTextField) field).setColumns(14);
        }
        fields.put(label, field);
        return field;
    }

    /** A button after the field of the given form row. */
    protected void button(int row, String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        form.add(b, cell(2, row));
    }

    private static GridBagConstraints cell(int x, int y) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.insets = new Insets(3, 6, 3, 6);
        return c;
    }

    private static void enter(JComponent from, JComponent to) {
        if (from instanceof JTextField) {
            new TField((JTextField) from).moveTo(to);
        } else if (from instanceof JComboBox) {
            new CBox((JComboBox) from).moveTo(to);
        }
    }

    /** Lays the frame out and loads the rows. */
    protected void finish() {
        JButton add = new JButton("NEW");
        JButton off = new JButton("DEACTIVATE");
        add.addActionListener(e -> edit(null));
        save.addActionListener(e -> save());
        off.addActionListener(e -> deactivate());
        // ENTER moves from field to field (those that take the focus), then presses SAVE
        List<JComponent> chain = new ArrayList<>(fields.values());
        chain.removeIf(f -> !f.isFocusable());
        chain.add(save);
        for (int i = 1; i < chain.size(); i++) {
            enter(chain.get(i - 1), chain.get(i));
        }
        save.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "pressed");
        save.getInputMap().put(KeyStroke.getKeyStroke("released ENTER"), "released");
        JPanel buttons = new JPanel();
        buttons.add(add);
        buttons.add(save);
        buttons.add(off);
        GridBagConstraints c = cell(0, fields.size());
        c.gridwidth = 3;
        form.add(buttons, c);
        JPanel side = new JPanel(new BorderLayout());
        side.add(form, BorderLayout.NORTH);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(760, 420));
        add(scroll, BorderLayout.CENTER);
        add(side, BorderLayout.EAST);
        add(message, BorderLayout.SOUTH);
        reload();
        edit(null);
        pack();
    }

    void reload() {
        rows = load();
        model.setRowCount(0);
        rows.forEach(r -> model.addRow(row(r)));
    }

    void edit(T listed) {
        editing = listed;
        fill(editing == null ? blank() : editing);
        if (listed == null) {
            table.clearSelection();
            fields.values().iterator().next().requestFocusInWindow();
        }
        message.setText((listed == null ? "A new row." : "Editing the selected row.") + " ESCAPE to close.");
    }

    void save() {
        boolean isNew = editing == null;
        T t = isNew ? blank() : editing;
        String missing = read(t);
        if (missing != null) {
            message.setText(missing);
        } else {
            done((isNew ? insert : update).test(t), "Saved.");
        }
    }

    void deactivate() {
        int row = table.getSelectedRow();
        if (row < 0) {
            message.setText("Select the row to deactivate.");
        } else {
            done(deactivate.test(rows.get(row)), "Deactivated.");
        }
    }

    private void done(boolean ok, String text) {
        if (ok) {
            changed();
            reload();
            edit(null);
        }
        message.setText(ok ? text : "Failed: see the log.");
    }

    /** Keeps a subscription to the program's lists until the frame closes. */
    protected void keep(Disposable d) {
        subscriptions.add(d);
    }

    /** Runs the action on the event thread each time SizeLoader.loadSizes pushes the sizes. */
    protected void followSizes(Runnable action) {
        keep(RxSizes.get().getSizeList().subscribe(list -> SwingUtilities.invokeLater(action)));
    }

    @SafeVarargs
    protected static <E> JComboBox<E> combo(E... items) {
        JComboBox<E> box = new FencyCombo<>();
        for (E item : items) {
            box.addItem(item);
        }
        return box;
    }

    protected static JTextField yesNo() {
        JTextField field = new TextField().text();
        new TextToogle(field).yesNo();
        return field;
    }

    /** Selects the item with this id; no match leaves the selection as it is. */
    protected static void select(JComboBox<KeyValue> box, long id) {
        for (int i = 0; i < box.getItemCount(); i++) {
            if (box.getItemAt(i).getLong() == id) {
                box.setSelectedIndex(i);
                return;
            }
        }
    }

    /** The id of the selected item, 0 when none. */
    protected static long id(JComboBox<KeyValue> box) {
        return box.getSelectedItem() == null ? 0 : ((KeyValue) box.getSelectedItem()).getLong();
    }

    /** A number as a field shows it: "" for 0, no trailing zeros. */
    protected static String num(double value) {
        return value == 0 ? "" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
