/*
 * Fills a JTable with the current job's items grouped under their descriptions. The setters return
 * the instance so they can be chained. buildUI must run before loadItems, because it creates the
 * TableStyle that loadItems uses to clear rows. Each description adds a header row whose hidden id
 * column is empty, followed by its items. The TableCells renderer uses that empty id to paint
 * header rows bold and tinted.
 */
package press.job.entr.parts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;

import uistyle.table.style.TableStyle;

public class ItemTable {
    private JInternalFrame frame;
    private JTable table;
    private DefaultTableModel model;
    private JobComponent component;
    private JobObserver jOberver;
    private TableStyle ts;

    public ItemTable(JInternalFrame frame, JTable table) {
        this.frame = frame;
        this.table = table;
        // The cast needs the table's model to be a DefaultTableModel; any other model throws
        // ClassCastException here.
        model = (DefaultTableModel) table.getModel();
    }

    public ItemTable setJobComponent(JobComponent comp){
        this.component = comp;
        return this;
    }

    public ItemTable setObserver(JobObserver observer){
        this.jOberver = observer;
        return this;
    }

    /**
     * Styles the table, hides the id and window columns and right-aligns quantity and amount.
     * @return current instance
     */
    public ItemTable buildUI() {
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.ClearRows();
        
        // Columns are 0 id, 1 serial, 2 description, 3 quantity, 4 unit, 5 amount, 6 window, 7
        // window id. The id and both window columns are hidden.
        ts.HideColumn(0);
        ts.HideColumn(6);
        ts.HideColumn(7);
        ts.cellAlign(3, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(5, TableStyle.CELL_ALIGN_RIGHT);
        return this;
    }

    public void loadItems(){
        // Both lists are read fresh from the JobComponent on each load, so setJobComponent must be
        // called first.
        this.descList = component.getDescUtils().getDescList();
        this.itemList = component.getItemUtils().getItemList();

        ts.ClearRows();
        // sl counts item rows only and is not reset per description. Two items under one
        // description and one under the next are numbered 1, 2 and 3.
        int sl = 1;
        for(JobDescription desc : this.descList){
            model.addRow(new Object[]{
                "", "", desc.getJob_Title() + " | " + desc.getJob_Type(),
                "", "", "", "", ""
            });
            for(JobItems item : this.itemList){
                // Items are matched to descriptions by id. An item whose description id matches no
                // description in the list is never added.
                if(item.getJobDescriptionId() == desc.getId()){
                    model.addRow(new Object[]{
                        "" + item.getId(), "" + sl, "" + item.getDescription(),
                        "" + item.getQnty(), "" + item.getUnit(), "" + df.format(item.getAmount()),
                        "" + item.getWin(), "" + item.getWinId()
                    });
                    sl++;
                }
            }
        }
        for(int i=0;i<table.getColumnCount();i++){
            // A renderer is installed on every column after the rows are filled, including the
            // hidden ones.
            table.getColumnModel().getColumn(i).setCellRenderer(new TableCells());
        }
        table.repaint();
    }

    /**
     * Amounts always show two decimals, so 12.5 becomes "12.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    private ArrayList<JobDescription> descList = new ArrayList<JobDescription>();
    private ArrayList<JobItems> itemList = new ArrayList<JobItems>();

    class TableCells extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value
            , boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // rows without an id are description headers
            String id = ItemTable.this.table.getValueAt(row, 0).toString();
            if(id.equals("")){
                if(isSelected){
                    c.setBackground(ItemTable.this.table.getSelectionBackground());
                    c.setForeground(Color.YELLOW);
                }else{
                    c.setBackground(new Color(240, 240, 240));
                    c.setForeground(new Color(0, 102, 102));
                }
                c.setFont(new Font("Tahoma", Font.BOLD, 14));
            }else{
                if(isSelected){
                    c.setBackground(ItemTable.this.table.getSelectionBackground());
                    c.setForeground(Color.WHITE);
                }else{
                    c.setBackground(ItemTable.this.table.getBackground());
                    c.setForeground(Color.BLACK);
                }
                c.setFont(new Font("Tahoma", Font.PLAIN, 14));

                // Quantity and amount cells are right-aligned and the other item cells
                // left-aligned. Header rows skip this step.
                if(column == 3 || column == 5)
                    setHorizontalAlignment(SwingConstants.RIGHT);
                else
                    setHorizontalAlignment(SwingConstants.LEFT);
            }

            return c;
        }
    }
}
