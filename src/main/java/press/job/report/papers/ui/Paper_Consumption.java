package press.job.report.papers.ui;

import javax.swing.JLabel;

import press.job.report.ReportFrame;
import press.job.report.papers.utils.Consumption__Summary;

/**
 * Sheets of each paper and size used by the jobs of a date range.
 */
public class Paper_Consumption extends ReportFrame {

    public Paper_Consumption() {
        super("Paper consumption", "PAPER ID", "PAPER", "SIZE", "SHEETS");
        Consumption__Summary u = new Consumption__Summary(this);
        u.setupTable(table);
        u.setupUI(pickF, pickT, 0, 0);
        search();
        // Paper rows carry no amounts or parties, so the utility gets its labels but they are not
        // shown.
        u.setupUI(tfSearch, new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel());
        u.addShortCuts();
        dates(u::LoadDatewise, u::LoadTotal);
        pack();
    }
}
