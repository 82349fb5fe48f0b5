/*
 * Backs a per-job-type summary for a date range. LoadDatewise fetches type summary records,
 * populateTable writes each record's type, job count, quantities and amounts as one row, and
 * setTotals writes the summed totals into the labels. setupTable and both setupUI overloads must
 * run before loading or adding shortcuts. Enter on a row opens the date-wise description window
 * for that type over the pickers' current range. Typing in the search field filters the table
 * without reloading.
 */
package press.job.report.jobs.utils;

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

import press.job.report.jobs.ui.Datewise_JobDescription;

import lornefen.jobMaster.Job_Master_Counter;
import lornefen.press.jobs.loaders.descr.DescrListLoader;
import lornefen.press.jobs.loaders.descr.Description_Sum;

import px.press.db.models.JobDescription;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class JobType__ByDate {

    JInternalFrame frame;
    JTable table;
    JXDatePicker pickF, pickT;
    JTextField tfSearch;
    JLabel l_itemTotal, l_taxTotal, l_grandTotal, l_invoiceCount, l_partyCount;
    DefaultTableModel model;
    ArrayList<JobDescription> list;
    TableStyle ts;

    public JobType__ByDate(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupTable(JTable table) {
        this.table = table;
        model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        // All numeric columns are right-aligned, and no column is hidden, so the type id stays
        // visible.
        ts.cellAlign(JOB_COUNT, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(QNTY, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(DELIVERED, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(BILLED_AMOUNT, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(TAX_AMOUNT, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(GRAND_TOTAL, ts.CELL_ALIGN_RIGHT);
        ts.autoResize();
    }

    public void setupUI(JXDatePicker pickF, JXDatePicker pickT, long f, long t) {
        this.pickF = pickF;
        this.pickT = pickT;
        // A positive f or t sets that picker directly. Otherwise pickF gets DateSetter's
        // first-of-month date and pickT gets today.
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
        // Whole-day bounds include every moment of both picked dates.
        long f = ds.getFirstMillisOfDay(pickF);
        long t = ds.getLastMillisOfDay(pickT);
        // The summary records replace the list, and each one later fills one row, including its
        // job count from getTotalJobs.
        list = new DescrListLoader().typeSummary(f, t).get();
        populateTable();
        setTotals();

    }

    public void setTotals() {
        // Sums are taken over the summary records, and the labels show two-decimal amounts plus
        // the party and invoice counts from Description_Sum.
        Description_Sum sum = new Description_Sum();
        sum.sum(list);
        l_itemTotal.setText(df.format(sum.getItemTotal()));
        l_taxTotal.setText(df.format(sum.getTaxTotal()));
        l_grandTotal.setText(df.format(sum.getGrandTotal()));
        l_partyCount.setText("" + sum.getPartyCount());
        l_invoiceCount.setText("" + sum.getInvoiceCount());
    }

    public void addShortCuts() {

        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusDuration(pickF);
        wKey.setFocusOnSearch(tfSearch);
        wKey.setFocusOnTable(table);

        TableKeysAction tKey = new TableKeysAction(table);
        tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
            @Override
            public void run() {
                // The range is read from the pickers again when the key is pressed. If the dates
                // changed without a reload, the opened window uses the new range while this table
                // still shows the old one.
                long f = ds.getFirstMillisOfDay(pickF);
                long t = ds.getLastMillisOfDay(pickT);
                new WindowOpener(frame).OpenDown(new Datewise_JobDescription(getTypeId(), f, t));
            }
        });

        // Filtering runs as keys are pressed in tfSearch. It does not reload list, and it does not
        // change the totals shown in the labels.
        TableRowFilter filter = new TableRowFilter(table);
        filter.filterOnKeyPress(tfSearch);
    }

    /**
     * Counts jobs and sums job amounts over the range of the pickers passed in, writing the amount
     * with two decimals. The local ds shadows the field.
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
        // Old rows are cleared before adding, and an empty list leaves the table empty.
        ts.ClearRows();
        if (list.size() > 0) {
            for (JobDescription desc : list) {
                model.addRow(new Object[]{
                    String.valueOf(desc.getJob_TypeId()),
                    desc.getJob_Type(),
                    String.valueOf(desc.getTotalJobs()),
                    String.valueOf(desc.getJob_Qnty()),
                    String.valueOf(desc.getDeliveredQnty()),
                    df.format(desc.getItemTotal()),
                    df.format(desc.getTaxAmount()),
                    df.format(desc.getTotalAmount())
                });
            }
        }
    }

    private long getTypeId() {
        // JTable.getValueAt takes a view row, so the selected type id is read correctly even when
        // the row filter hides rows.
        return Long.parseLong(table.getValueAt(table.getSelectedRow(), ID).toString());
    }

    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    /**
     * Column positions match the order of the values in populateTable, from type id at 0 to grand
     * total at 7.
     */
    private final static int ID = 0, JOB_TYPE = 1, JOB_COUNT=2, QNTY = 3,
            DELIVERED = 4, BILLED_AMOUNT = 5, TAX_AMOUNT = 6, GRAND_TOTAL = 7;
}
