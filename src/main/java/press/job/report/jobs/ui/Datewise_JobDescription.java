package press.job.report.jobs.ui;

import app.utils.xtra.Decimals;

import globals.DateSetter;

import javax.swing.JLabel;

import lornefen.jobDescription.JobDescription_Counter;
import lornefen.jobDescription.JobDescription_Sum;

import press.job.report.ReportFrame;
import press.job.report.jobs.utils.Datewise__Descriptions;

/**
 * Job descriptions of a date range, all of them or those of one job type, with a row of counts
 * and totals of all the range's descriptions. ENTER opens the items of a description, Ctrl+ENTER
 * its job.
 */
public class Datewise_JobDescription extends ReportFrame {

    /**
     * All descriptions, from the first of this month to today.
     */
    public Datewise_JobDescription() {
        this(false, 0, 0, 0);
    }

    /**
     * The descriptions of one job type; a date of 0 takes the default.
     */
    public Datewise_JobDescription(long jobTypeId, long from, long to) {
        this(true, jobTypeId, from, to);
    }

    private Datewise_JobDescription(boolean byType, long jobTypeId, long from, long to) {
        super("Job descriptions", "ID", "DATE", "JOB NO", "JOB TYPE", "JOB TITLE", "PARTY", "QNTY", "DELIVERED",
                "BILLED", "TAX", "GRAND TOTAL");
        Datewise__Descriptions u = new Datewise__Descriptions(this);
        u.setupTable(table);
        u.setupUI(pickF, pickT, from, to);
        search();
        totals(u::setupUI, "DESCRIPTIONS");
        u.addShortCuts();
        JLabel[] p = totals("ALL TYPES IN PERIOD:  DESCRIPTIONS", "JOB TYPES", "PARTIES IN PERIOD", "BILLED IN PERIOD",
                "TAX IN PERIOD", "GRAND TOTAL IN PERIOD");
        dates(() -> {
            if (byType) {
                u.LoadByType(jobTypeId);
            } else {
                u.LoadDatewise();
            }
            loadPeriod(p);
        }, u::LoadTotal);
        pack();
    }

    /**
     * Counts and totals of all the descriptions of the range, whatever the type.
     */
    void loadPeriod(JLabel[] p) {
        DateSetter ds = new DateSetter();
        long f = ds.getFirstMillisOfDay(pickF);
        long t = ds.getLastMillisOfDay(pickT);
        JobDescription_Counter count = new JobDescription_Counter();
        JobDescription_Sum sum = new JobDescription_Sum();
        p[0].setText("" + count.getJobCount(f, t));
        p[1].setText("" + count.getJobTypeCount(f, t));
        p[2].setText("" + count.getLedgerCount(f, t));
        p[3].setText(Decimals.get2(sum.getTotal(f, t, "ITEM_TOTAL")));
        p[4].setText(Decimals.get2(sum.getTotal(f, t, "TOTAL_TAX")));
        p[5].setText(Decimals.get2(sum.getTotal(f, t, "TOTAL_AMOUNT")));
    }
}
