package press.job.report.invoice.ui;

import press.job.report.ReportFrame;
import press.job.report.invoice.util.Invoice__Datewise;

/**
 * Invoices of a date range, or of the parties whose name holds the search text; ENTER opens the
 * invoice.
 */
public class Invoices_Datewise extends ReportFrame {

    public Invoices_Datewise() {
        super("Invoices", "ID", "DATE", "INVOICE NO", "JOB NO", "LEDGER ID", "PARTY", "BILLED", "GRAND TOTAL");
        Invoice__Datewise u = new Invoice__Datewise(this);
        u.setupTable(table);
        u.setupUI(pickF, pickT, 0, 0);
        totals(u::setupUI, "INVOICES");
        u.addShortCuts();
        search(s -> u.loadSearch("%" + s + "%"));
        dates(u::LoadDatewise, u::LoadTotal);
        pack();
    }
}
