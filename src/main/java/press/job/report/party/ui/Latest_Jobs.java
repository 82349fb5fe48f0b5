/*
 * Lists jobs as the latest set on opening, or as the search result for the typed text. Both go
 * through fill, and ENTER opens a Job_Entry for the selected row's id.
 */
package press.job.report.party.ui;

import app.utils.xtra.Decimals;

import globals.DateSetter;

import java.util.ArrayList;

import javax.swing.JLabel;

import lornefen.jobMaster.Job_Master_ListLoader;

import press.job.entr.ui.Job_Entry;
import press.job.report.ReportFrame;

import px.press.db.models.JobMaster;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

/**
 * The latest 100 jobs, or the jobs of the parties whose name holds the search text; ENTER opens
 * the job.
 */
public class Latest_Jobs extends ReportFrame {

    /**
     * The JOBS total label; fill sets it to the size of the list it shows.
     */
    final JLabel count;

    public Latest_Jobs() {
        super("Latest jobs", "ID", "DATE", "JOB NO", "PARTY", "BILLED", "TAX", "GRAND TOTAL");
        // The style is kept so that the ENTER action can read column 0 of the selected row as a
        // long id.
        TableStyle ts = style(0, 4, 5, 6);
        count = totals("JOBS")[0];
        search(s -> fill(new Job_Master_ListLoader().getSearch_Result(s)));
        new TableKeysAction(table).setENTER(
                () -> new WindowOpener(this).OpenDown(new Job_Entry(ts.getLong(table.getSelectedRow(), 0))));
        fill(new Job_Master_ListLoader().getLatest());
        pack();
    }

    /**
     * Every row is replaced, so an empty list leaves the table empty and the count at 0.
     */
    void fill(ArrayList<JobMaster> list) {
        DateSetter ds = new DateSetter();
        model.setRowCount(0);
        for (JobMaster m : list) {
            model.addRow(new Object[]{m.getId(), ds.LongToStrDate(m.getJobDate()), m.getJobNo(), m.getLedgerName(),
                Decimals.get2(m.getTotalAmount()), Decimals.get2(m.getTaxAmount()), Decimals.get2(m.getGrandTotal())});
        }
        count.setText("" + list.size());
    }
}
