/*
 * Wraps one JTable so styling and row helpers can be applied to it after it is built, while
 * readOnly is static and builds a model before any table exists. The instance methods act on the
 * wrapped table or its column model. ClearRows and getLong expect the table's model to be a
 * DefaultTableModel with numeric text in the cells read.
 */
package uistyle.table.style;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Looks and row helpers of the program's tables. Hidden columns stay in the table with no width,
 * so column indexes keep meaning the same columns.
 */
public class TableStyle {

    /**
     * An alias of SwingConstants.RIGHT, meant as the align argument of cellAlign.
     */
    public static final int CELL_ALIGN_RIGHT = SwingConstants.RIGHT;

    JTable table;

    public TableStyle(JTable table) {
        this.table = table;
    }

    /**
     * A table model with these columns whose cells cannot be edited in place.
     */
    public static DefaultTableModel readOnly(String... columns) {
        return new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
    }

    /**
     * Sets a bold teal header with white text, a 14-point body font and rows 24 pixels high.
     */
    public void changeHeader() {
        JTableHeader header = table.getTableHeader();
        header.setFont(new Font("Tahoma", Font.BOLD, 13));
        header.setBackground(new Color(0, 102, 102));
        header.setForeground(Color.WHITE);
        table.setRowHeight(24);
        table.setFont(new Font("Tahoma", Font.PLAIN, 14));
    }

    public void autoResize() {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    }

    /**
     * All three widths go to 0 and resizing is turned off, so the user cannot drag the column open
     * again.
     */
    public void HideColumn(int column) {
        TableColumn c = table.getColumnModel().getColumn(column);
        c.setMinWidth(0);
        c.setMaxWidth(0);
        c.setPreferredWidth(0);
        c.setResizable(false);
    }

    /**
     * Each call installs a new renderer, replacing any renderer set earlier on that column.
     */
    public void cellAlign(int column, int align) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(align);
        table.getColumnModel().getColumn(column).setCellRenderer(renderer);
    }

    /**
     * Throws ClassCastException unless the table's model is a DefaultTableModel; a row count of 0
     * drops every row but keeps the columns.
     */
    public void ClearRows() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
    }

    /**
     * Parses the cell's toString, so "42" gives 42, while an empty or non-numeric cell throws
     * NumberFormatException and a null cell throws NullPointerException.
     */
    public long getLong(int row, int column) {
        return Long.parseLong(table.getValueAt(row, column).toString());
    }
}
