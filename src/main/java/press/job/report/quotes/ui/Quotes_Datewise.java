package press.job.report.quotes.ui;

import press.job.report.ReportFrame;
import press.job.report.quotes.utils.Quotes__Datewise;

/**
 * Quotations of a date range, or of the parties whose name holds the search text; ENTER opens the
 * quotation.
 */
public class Quotes_Datewise extends ReportFrame {

    public Quotes_Datewise() {
        super("Quotations", "ID", "DATE", "QUOTATION NO", "LEDGER ID", "PARTY", "BILLED", "TAX", "GRAND TOTAL");
        Quotes__Datewise u = new Quotes__Datewise(this);
        u.setupTable(table);
        u.setupUI(pickF, pickT, 0, 0);
        totals(u::setupUI, "QUOTATIONS");
        u.addShortCuts();
        search(s -> u.loadSearch("%" + s + "%"));
        dates(u::LoadDatewise, u::LoadTotal);
        pack();
    }
}
