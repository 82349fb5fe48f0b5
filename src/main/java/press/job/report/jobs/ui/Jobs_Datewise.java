package press.job.report.jobs.ui;

import javax.swing.JLabel;

import press.job.report.ReportFrame;
import press.job.report.jobs.utils.Job__Datewise;

/**
 * Jobs of a date range (the range the reports last used); ENTER opens the job.
 */
public class Jobs_Datewise extends ReportFrame {

    public Jobs_Datewise() {
        super("Jobs", "ID", "DATE", "JOB NO", "PARTY", "BILLED", "TAX", "GRAND TOTAL");
        Job__Datewise u = new Job__Datewise(this);
        u.setupTable(table);
        u.setupUI(pickF, pickT, new long[2]);
        search();
        JLabel[] l = totals("BILLED", "TAX", "GRAND TOTAL", "JOBS");
        u.setupUI(tfSearch, l[0], l[1], l[2], l[3]);
        u.addShortCuts();
        dates(u::LoadDatewise, u::LoadTotal);
        pack();
    }
}
