package uiAction.table;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.regex.Pattern;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Hides the table rows that do not contain the search text (case-insensitive, any column); the
 * rows stay loaded in the model.
 */
public class TableRowFilter {

    TableRowSorter<TableModel> sorter;

    public TableRowFilter(JTable table) {
        sorter = new TableRowSorter<>(table.getModel());
        table.setRowSorter(sorter);
    }

    public void filterOnKeyPress(JTextField field) {
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                String text = field.getText().trim();
                sorter.setRowFilter(text.isEmpty() ? null : RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
            }
        });
    }
}
