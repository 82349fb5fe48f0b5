/*
 * Shows the items of one job description in a table. setupTable must run first to store the table,
 * its model and style helper. Load_JobItems then fetches the items for a description id into the
 * list field, and PopulateTable writes one row per item, numbering the rows from 1.
 */
package press.job.report.jobs.utils;

import globals.DateSetter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import lornefen.press.jobs.loaders.items.JItemListLoader;

import px.press.db.models.JobItems;

import uistyle.table.style.TableStyle;

public class DescriptionDetail__ById {

    JInternalFrame frame;
    JTable table;
    DefaultTableModel model;
    TableStyle ts;

    public DescriptionDetail__ById(JInternalFrame fram) {
        this.frame = fram;
    }

    public void setupTable(JTable table) {
        this.table = table;
        model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.cellAlign(amount, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(qnty, ts.CELL_ALIGN_RIGHT);
        ts.autoResize();
    }

    public void Load_JobItems(long jobDescriptionId) {
        // Each call replaces the previous items, and PopulateTable clears the old rows before
        // adding the new ones.
        list = new JItemListLoader().byDescId(jobDescriptionId).get();
        PopulateTable();
    }

    private void PopulateTable() {
        ts.ClearRows();
        if (list.size() > 0) {
            // This local counter starts at 1 and rises by one per item, so three items get serial
            // numbers 1, 2 and 3. It is separate from the column constant sl.
            int sl = 1;
            for (JobItems item : list) {
                // Every value is converted to text by string concatenation, so a null description
                // or unit shows as "null".
                model.addRow(new Object[]{
                    "" + item.getId(),
                    "" + sl,
                    "" + item.getDescription(),
                    "" + item.getQnty(),
                    "" + item.getUnit(),
                    "" + item.getAmount()
                });
                sl++;
            }
        }
    }

    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    ArrayList<JobItems> list;
    /**
     * Column positions in the table. setupTable uses amount and qnty to right-align those columns.
     */
    private final int id = 0;
    private final int sl = 1;
    private final int desc = 2;
    private final int qnty = 3;
    private final int unit = 4;
    private final int amount = 5;
}
