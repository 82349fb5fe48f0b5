package press.job.report.jobs.ui;

import press.job.report.ReportFrame;
import press.job.report.jobs.utils.JobType__ByDate;

/**
 * One row per job type for a date range; the search filters the rows, ENTER opens the type's
 * descriptions.
 */
public class JobTypes_Datewise extends ReportFrame {

    public JobTypes_Datewise() {
        super("Job types", "TYPE ID", "JOB TYPE", "JOBS", "QNTY", "DELIVERED", "BILLED", "TAX", "GRAND TOTAL");
        JobType__ByDate u = new JobType__ByDate(this);
        u.setupTable(table);
        u.setupUI(pickF, pickT, 0, 0);
        search();
        totals(u::setupUI, "TYPES");
        u.addShortCuts();
        dates(u::LoadDatewise, u::LoadTotal);
        pack();
    }
}
