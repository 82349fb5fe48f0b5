/*
 * Backs an invoice report window. It loads invoices either for a date range or for a search text,
 * fills the table from them and writes summed totals into the labels. setupTable and both setupUI
 * overloads must run before any load, because the load methods, populateTable and setTotals use
 * the model, style helper, pickers and labels those calls store. Each load replaces the shared
 * list field, and populateTable and setTotals both read that field. addShortCuts also needs the
 * frame, start picker, search field and table to be set.
 */
package press.job.report.invoice.util;

import globals.DateSetter;

import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import press.job.entr.ui.Invoice_Entry;

import lornefen.jobMaster.Job_Master_Counter;
import lornefen.press.jobs.loaders.invoice.Invoice_List;
import lornefen.press.jobs.loaders.job.JMaster_Sum;

import px.press.db.models.JobMaster;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Invoice__Datewise {

    JInternalFrame frame;
    JTable table;
    JXDatePicker pickF, pickT;
    JTextField tfSearch;
    JLabel l_itemTotal, l_taxTotal, l_grandTotal, l_invoiceCount, l_partyCount;
    DefaultTableModel model;
    ArrayList<JobMaster> list;
    TableStyle ts;

    public Invoice__Datewise(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupTable(JTable table) {
        this.table = table;
        model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        // Id and ledger id are hidden from view, but populateTable still writes both values into
        // every row.
        ts.HideColumn(ID);
        ts.HideColumn(LEDGER_ID);
        ts.cellAlign(BILLED_AMOUNT, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(GRAND_TOTAL, ts.CELL_ALIGN_RIGHT);
        ts.autoResize();
    }

    /**
     * A positive f or t puts that picker on the given epoch milliseconds. Zero or a negative value
     * falls back to DateSetter's first-of-month date for pickF and to today for pickT.
     */
    public void setupUI(JXDatePicker pickF, JXDatePicker pickT, long f, long t) {
        this.pickF = pickF;
        this.pickT = pickT;
        if (f > 0) {
            pickF.setDateInMillis(f);
        } else {
            ds.setFirstDateOfMonth(pickF);
        }
        if (t > 0) {
            pickT.setDateInMillis(t);
        } else {
            ds.setDateToday(pickT);
        }
    }

    public void setupUI(JTextField tf_search, JLabel l_itemTotal, JLabel l_taxTotal, JLabel l_grandTotal,
            JLabel l_invoiceCount, JLabel l_partyCount) {
        this.tfSearch = tf_search;
        this.l_itemTotal = l_itemTotal;
        this.l_taxTotal = l_taxTotal;
        this.l_grandTotal = l_grandTotal;
        this.l_invoiceCount = l_invoiceCount;
        this.l_partyCount = l_partyCount;
    }

    public void LoadDatewise() {
        // Widens the range to whole days, from the first millisecond of the start date to the last
        // millisecond of the end date, so invoices made late on the end day are included.
        long f = ds.getFirstMillisOfDay(pickF);
        long t = ds.getLastMillisOfDay(pickT);
        // The new list replaces the old one, and populateTable and setTotals must run after this
        // assignment because both read the field.
        list = new Invoice_List().all(f, t).get();
        populateTable();
        setTotals();
    }

    public void setTotals() {
        // JMaster_Sum computes totals and counts over the current list. df shows amounts with two
        // decimals, so 1234.5 becomes "1234.50".
        JMaster_Sum sum = new JMaster_Sum();
        sum.sum(list);
        l_itemTotal.setText(df.format(sum.getItemTotal()));
        l_taxTotal.setText(df.format(sum.getTaxTotal()));
        l_grandTotal.setText(df.format(sum.getGrandTotal()));
        l_partyCount.setText("" + sum.getPartyCount());
        l_invoiceCount.setText("" + sum.getInvoiceCount());
    }

    public void loadSearch(String str) {
        // Search results replace the date-range list, so the totals then cover only the matching
        // invoices, whatever range the pickers show.
        list = new Invoice_List().search(str).get();
        populateTable();
        setTotals();
    }

    public void addShortCuts() {

        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusDuration(pickF);
        wKey.setFocusOnSearch(tfSearch);
        wKey.setFocusOnTable(table);

        TableKeysAction tKey = new TableKeysAction(table);
        // Enter on a table row opens an Invoice_Entry window for the id stored in that row.
        tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
            @Override
            public void run() {
                new WindowOpener(frame).OpenDown(new Invoice_Entry(getId()));
            }
        });

    }

    /**
     * Counts jobs and sums job amounts over the range of the pickers passed in, not the stored
     * ones. The count is written as plain text and the amount with two decimals. The local ds
     * shadows the field of the same name.
     */
    public void LoadTotal(JTextField TF_Jobs_inDuration, JTextField TF_Amount_inDuration, JXDatePicker dt_from, JXDatePicker dt_to) {
        //** Jobs Total **
        DateSetter ds = new DateSetter();
        long f = ds.getFirstMillisOfDay(dt_from);
        long t = ds.getLastMillisOfDay(dt_to);
        Job_Master_Counter counter = new Job_Master_Counter();
        double total_amount = counter.gettotalAmount(f, t);
        int total_jobs = counter.gettotalJobs(f, t);
        TF_Jobs_inDuration.setText("" + total_jobs);
        TF_Amount_inDuration.setText(df.format(total_amount));
    }

    public void populateTable() {
        // Old rows are cleared first so repeated loads do not pile up, and an empty list leaves
        // the table empty.
        ts.ClearRows();
        if (list.size() > 0) {
            for (JobMaster master : list) {
                // Values go in this order: id, formatted job date, job number, parent voucher
                // number, ledger id, ledger name, total amount and grand total.
                model.addRow(new Object[]{
                    master.getId(),
                    ds.LongToStrDate(master.getJobDate()),
                    master.getJobNo(),
                    master.getParentVchNo(),
                    master.getLedgerId(),
                    master.getLedgerName(),
                    master.getTotalAmount(),
                    master.getGrandTotal()
                });
            }
        }
    }

    private long getId() {
        // Reads the selected row's value at column ID and parses its text as a long, and a
        // non-numeric value throws NumberFormatException.
        return Long.parseLong(table.getValueAt(table.getSelectedRow(), ID).toString());
    }

    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    /**
     * Positions of the table columns that setupTable styles and getId reads.
     */
    private final static int ID = 0, DATE = 1, INVOICE_NO = 2, JOB_NO = 3, LEDGER_ID = 4, LEDGER_AC = 5, BILLED_AMOUNT = 6, GRAND_TOTAL = 7;
}
