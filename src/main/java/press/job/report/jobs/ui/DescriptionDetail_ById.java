/*
 * Builds a window for one job description id: a header line in the bar from the loaded
 * description, item rows loaded into the table by the utility, and item count and amount totals.
 * All of it runs once in the constructor, and nothing reloads afterwards.
 */
package press.job.report.jobs.ui;

import app.utils.xtra.Decimals;

import globals.DateSetter;

import javax.swing.JLabel;

import lornefen.jobItem.JobItem_Count;
import lornefen.jobItem.JobItem_Sum;
import lornefen.press.jobs.loaders.descr.DescriptionLoader;

import press.job.report.ReportFrame;
import press.job.report.jobs.utils.DescriptionDetail__ById;

import px.press.db.models.JobDescription;

/**
 * The items of one job description, under the description's job, party, type, title and totals.
 */
public class DescriptionDetail_ById extends ReportFrame {

    public DescriptionDetail_ById(long descId) {
        super("Description detail", "ID", "SL", "DESCRIPTION", "QNTY", "UNIT", "AMOUNT");
        // The loaded description may be null. In that case only the header is skipped, and the
        // items and totals still load for descId.
        JobDescription desc = new DescriptionLoader().byId(descId).get();
        if (desc != null) {
            bar.add(new JLabel("JOB " + desc.getJobNo() + "  " + new DateSetter().LongToStrDate(desc.getJobDate()) + "  "
                    + desc.getLedgerName() + "  |  " + desc.getJob_Type() + ": " + desc.getJob_Title() + "  QNTY "
                    + desc.getJob_Qnty() + "  |  BILLED " + Decimals.get2(desc.getItemTotal()) + "  TAX "
                    + Decimals.get2(desc.getTaxAmount()) + "  TOTAL " + Decimals.get2(desc.getTotalAmount())));
        }
        DescriptionDetail__ById u = new DescriptionDetail__ById(this);
        u.setupTable(table);
        u.Load_JobItems(descId);
        JLabel[] l = totals("ITEMS", "AMOUNT");
        // Both totals come from their own count and sum queries on descId, not from the rows
        // loaded into the table.
        l[0].setText("" + new JobItem_Count().getItemCount__ByJobDescription(descId));
        l[1].setText(Decimals.get2(new JobItem_Sum().getTotal__ByJobDescription(descId)));
        pack();
    }
}
