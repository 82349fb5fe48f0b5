/*
 * Backs a job-description report. It loads descriptions for a date range, for one job type within
 * that range, or for typed search text, and fills the table from them. The date and type loads
 * also write summed totals to the labels. setupTable and both setupUI overloads must run before
 * loading or adding shortcuts, because the loaders, populateTable, setTotals and the key handlers
 * use the stored table, model, pickers, search field and labels. The list field holds the latest
 * load, and the Enter handlers index it by selected row to find a description or its master job.
 */
package press.job.report.jobs.utils;

import globals.DateSetter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import press.job.entr.ui.Job_Entry;
import press.job.report.jobs.ui.DescriptionDetail_ById;

import lornefen.jobMaster.Job_Master_Counter;
import lornefen.press.jobs.loaders.descr.DescrListLoader;
import lornefen.press.jobs.loaders.descr.Description_Sum;

import px.press.db.models.JobDescription;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Datewise__Descriptions {

    JInternalFrame frame;
    JTable table;
    JXDatePicker pickF, pickT;
    JTextField tfSearch;
    JLabel l_itemTotal, l_taxTotal, l_grandTotal, l_invoiceCount, l_partyCount;
    DefaultTableModel model;
    ArrayList<JobDescription> list;
    TableStyle ts;

    public Datewise__Descriptions(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupTable(JTable table) {
        this.table = table;
        model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(ID);
        // Only the id column is hidden, and the amount and quantity columns are right-aligned.
        ts.cellAlign(BILLED_AMOUNT, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(TAX_AMOUNT, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(GRAND_TOTAL, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(QNTY, ts.CELL_ALIGN_RIGHT);
        ts.cellAlign(DELIVERED, ts.CELL_ALIGN_RIGHT);
        ts.autoResize();
    }

    /**
     * A positive f or t sets that picker directly. Otherwise pickF gets DateSetter's
     * first-of-month date and pickT gets today.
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
        // Whole-day bounds make the range include all of both picked dates.
        long f = ds.getFirstMillisOfDay(pickF);
        long t = ds.getLastMillisOfDay(pickT);
        list = new DescrListLoader().byDate(f, t).get();
        populateTable();
        setTotals();
    }

    public void LoadByType(long jType) {
        long f = ds.getFirstMillisOfDay(pickF);
        long t = ds.getLastMillisOfDay(pickT);
        // Uses the same whole-day range as LoadDatewise, and the loader narrows the results to job
        // type jType.
        list = new DescrListLoader().byType(jType, f, t).get();
        populateTable();
        setTotals();
    }

    public void setTotals() {
        // Totals and counts are recomputed from whichever list the last date or type load stored.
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
                // Plain Enter opens the detail window for the selected description's own id.
                new WindowOpener(frame).OpenDown(new DescriptionDetail_ById(getDescId()));
            }
        });

        // Ctrl+Enter opens the job entry for the selected description's master job instead of the
        // description itself.
        tKey.runOnKey(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK, new OnTableKey() {
            @Override
            public void run() {
                new WindowOpener(frame).OpenDown(new Job_Entry(getMasterId()));
            }
        });

        // Each key release with non-empty text reruns the search with the text upper-cased, so
        // typing "card" searches for "CARD". Clearing the field leaves the last results in place.
        // Totals are not recomputed after a search, so the labels still show the last date or type
        // load.
        tfSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (!tfSearch.getText().isEmpty()) {
                    list = new DescrListLoader().searchDescription(tfSearch.getText().toUpperCase()).get();
                    populateTable();
                }
            }
        });

    }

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
        // Clearing first keeps rows from earlier loads or searches from staying in the table.
        ts.ClearRows();
        if (list.size() > 0) {
            for (JobDescription desc : list) {
                // Amounts are added as two-decimal strings, so those cells hold text rather than
                // numbers.
                model.addRow(new Object[]{
                    desc.getId(),
                    ds.LongToStrDate(desc.getJobDate()),
                    desc.getJobNo(),
                    desc.getJob_Type(),
                    desc.getJob_Title(),
                    desc.getLedgerName(),
                    desc.getJob_Qnty(),
                    desc.getDeliveredQnty(),
                    df.format(desc.getItemTotal()),
                    df.format(desc.getTaxAmount()),
                    df.format(desc.getTotalAmount())
                });
            }
        }
    }

    private long getMasterId() {
        // Uses the selected view row as an index into list, so the id matches only while the table
        // rows keep the list's order, without sorting or filtering.
        return list.get(table.getSelectedRow()).getMasterID();
    }

    private long getDescId() {
        return list.get(table.getSelectedRow()).getId();
    }

    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    /**
     * Column positions match the order of the values in populateTable, from id at 0 to grand total
     * at 10.
     */
    private final static int ID = 0, DATE = 1, JOB_NO = 2, JOB_TYPE = 3, JOB_TITLE = 4, LEDGER_AC = 5, QNTY = 6,
            DELIVERED = 7, BILLED_AMOUNT = 8, TAX_AMOUNT = 9, GRAND_TOTAL = 10;
}
