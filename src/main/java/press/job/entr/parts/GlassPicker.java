/*
 * Shows a search box and result table as an entry frame's glass pane; a subclass supplies find for
 * the matches and row for each table line. Every edit of the search text runs reload, which
 * replaces rows and refills the model in the same order. A table index therefore indexes rows
 * directly, and pick hides the pane and passes that element to onPick. attachTo ties the picker to
 * one field, which both opens it and gets focus back on ESCAPE.
 */
package press.job.entr.parts;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import uiAction.table.TableKeysAction;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * A search list drawn over an entry frame as its glass pane: the rows matching the search text
 * (upper case), DOWN to the list, ENTER or a double click picks and hides it, ESCAPE hides it
 * and goes back to the field it was opened from.
 */
public abstract class GlassPicker<T> extends JPanel {

    final JInternalFrame frame;
    final JTextField search = new TextField().text();
    final JTable table;
    final DefaultTableModel model;
    /**
     * Kept in the model's row order, so a selected table row number is also an index here.
     */
    List<T> rows = new ArrayList<>();
    /**
     * A no-op until a subclass replaces it, so a pick before that only hides the list.
     */
    Consumer<T> onPick = t -> { };
    /**
     * Null until attachTo; ESCAPE then only hides the list.
     */
    JTextField owner;

    GlassPicker(JInternalFrame frame, String title, String... columns) {
        super(new GridBagLayout());
        this.frame = frame;
        setOpaque(false);
        model = TableStyle.readOnly(columns);
        table = new JTable(model);
        new TableStyle(table).changeHeader();
        JPanel box = new JPanel(new BorderLayout(4, 4));
        box.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102), 2));
        box.setPreferredSize(new Dimension(720, 360));
        box.add(search, BorderLayout.NORTH);
        box.add(new JScrollPane(table), BorderLayout.CENTER);
        box.add(new JLabel(" " + title + " | DOWN to the list | ENTER to pick | ESCAPE to close"), BorderLayout.SOUTH);
        add(box);
        // An empty listener still makes this pane receive mouse events, so clicks do not reach the
        // frame beneath it.
        addMouseListener(new MouseAdapter() { });

        search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // DOWN moves focus to the table and selects its first row, but only when there are
                // matches.
                if (e.getKeyCode() == KeyEvent.VK_DOWN && !rows.isEmpty()) {
                    table.requestFocusInWindow();
                    table.setRowSelectionInterval(0, 0);
                } else if (e.getKeyCode() == KeyEvent.VK_ENTER && !rows.isEmpty()) {
                    // With nothing selected getSelectedRow gives -1, and max turns it into 0, so
                    // ENTER in the box picks the first match.
                    pick(Math.max(table.getSelectedRow(), 0));
                }
            }
        });
        // changedUpdate reports attribute changes, not text changes, so only insert and remove
        // trigger a reload.
        search.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                reload();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                reload();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
        new TableKeysAction(table).setENTER(() -> pick(table.getSelectedRow()));
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && table.getSelectedRow() >= 0) {
                    pick(table.getSelectedRow());
                }
            }
        });
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets ESCAPE work while focus is in either the search
        // box or the table.
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "hidePicker");
        getActionMap().put("hidePicker", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
                if (owner != null) {
                    owner.requestFocusInWindow();
                }
            }
        });
    }

    /**
     * The rows whose name holds the text.
     */
    abstract List<T> find(String text);

    abstract Object[] row(T t);

    /**
     * The text is trimmed and upper-cased before find, so "  ab" searches for "AB".
     */
    void reload() {
        rows = find(search.getText().trim().toUpperCase());
        model.setRowCount(0);
        for (T t : rows) {
            model.addRow(row(t));
        }
    }

    /**
     * The list is hidden before the callback runs, then the element at that index in rows is
     * passed on.
     */
    void pick(int index) {
        setVisible(false);
        onPick.accept(rows.get(index));
    }

    /**
     * Shows the list over the frame, searching for the text.
     */
    public void showFor(String text) {
        // The pane is set on each show, replacing whatever glass pane the frame had.
        frame.setGlassPane(this);
        setVisible(true);
        // setText fires the document listeners, so the list reloads for this text.
        search.setText(text.toUpperCase());
        search.requestFocusInWindow();
    }

    /**
     * Typing a letter or digit in the field shows the list for what it holds.
     */
    void attachTo(JTextField field) {
        owner = field;
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // Only letters and digits without Ctrl or Alt open the list, so arrows, ENTER and
                // shortcuts do not; it searches the field's whole text, not just the key typed.
                if (Character.isLetterOrDigit(e.getKeyChar()) && !e.isControlDown() && !e.isAltDown()) {
                    showFor(field.getText());
                }
            }
        });
    }

    public JTable getTable() {
        return table;
    }

    public JTextField getTextField() {
        return search;
    }
}
