/*
 * Summarises jobs per party for the picked range, or for all time when the check box is set. A
 * single load action queries, refills the table and sums the three totals. Both the check box and
 * the date pickers run it.
 */
package press.job.report.party.ui;

import app.utils.xtra.Decimals;

import globals.DateSetter;

import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import lornefen.jobMaster.Party_Summary_Loader;

import press.job.report.ReportFrame;

import px.press.db.models.Job_Summery_Party;

/**
 * Jobs per party, of a date range or of all time: first and last job date, job count and amount.
 */
public class Party_Summary extends ReportFrame {

    final JCheckBox allTime = new JCheckBox("ALL TIME");
    final DateSetter ds = new DateSetter();

    public Party_Summary() {
        super("Party-wise jobs", "LEDGER ID", "PARTY", "FIRST JOB", "LAST JOB", "JOBS", "AMOUNT");
        style(0, 4, 5);
        // The range opens as the first day of the current month through today.
        ds.setFirstDateOfMonth(pickF);
        ds.setDateToday(pickT);
        bar.add(allTime);
        JLabel[] l = totals("PARTIES", "JOBS", "AMOUNT");
        Runnable load = () -> {
            // The from date is taken at the first millisecond of its day and the to date at the
            // last, so both end days count in full.
            ArrayList<Job_Summery_Party> list = allTime.isSelected() ? new Party_Summary_Loader().loadAll()
                    : new Party_Summary_Loader().loadAll(ds.getFirstMillisOfDay(pickF), ds.getLastMillisOfDay(pickT));
            int jobs = 0;
            double amount = 0;
            model.setRowCount(0);
            for (Job_Summery_Party p : list) {
                model.addRow(new Object[]{p.getLedgerId(), p.getLedgerName(), ds.LongToStrDate(p.getFromDate()),
                    ds.LongToStrDate(p.getToDate()), p.getJobs(), Decimals.get2(p.getAmount())});
                // Amounts are summed unrounded, and only the shown total is rounded to two
                // decimals.
                jobs += p.getJobs();
                amount += p.getAmount();
            }
            l[0].setText("" + list.size());
            l[1].setText("" + jobs);
            l[2].setText(Decimals.get2(amount));
        };
        allTime.addActionListener(e -> load.run());
        dates(load);
        pack();
    }
}
