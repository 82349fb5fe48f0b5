package press.job.report.jobs.utils;

import app.utils.xtra.Decimals;
import app.utils.xtra.Duration;

import globals.DateSetter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import press.job.entr.ui.Job_Entry;

import lornefen.jobMaster.Job_Master_Counter;
import lornefen.press.jobs.loaders.job.JMaster_Sum;
import lornefen.press.jobs.loaders.job.JobLists;

import px.press.db.models.JobMaster;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * Drives the date-range job report: fills the table from a job list and shows its totals in the
 * labels. Call setupTable and both setupUI overloads before LoadDatewise or addShortCuts, since
 * those read the fields set there.
 */
public class Job__Datewise {

	JInternalFrame frame;
	JTable table;
	JXDatePicker pickF;
	JXDatePicker pickT;
	JTextField tfSearch;
	JLabel l_itemTotal, l_taxTotal, l_grandTotal, l_invoiceCount;

	DefaultTableModel model;
	ArrayList<JobMaster> list;
	TableStyle ts;

	public Job__Datewise(JInternalFrame frame) {
		this.frame = frame;
	}

	/**
	 * Sets the up table.
	 *
	 * @param table the new up table
	 */
	public void setupTable(JTable table) {
		this.table = table;
		model = (DefaultTableModel) table.getModel();
		ts = new TableStyle(table);
		ts.changeHeader();
		// The ID column stays in the model but is hidden, because getId reads it back to open the
		// selected job.
		ts.HideColumn(ID);
		ts.cellAlign(BILLED_AMOUNT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TAX_AMOUNT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(GRAND_TOTAL, TableStyle.CELL_ALIGN_RIGHT);
		
		ts.autoResize();
	}
	
	
	/**
	 * Sets the up UI.
	 *
	 * @param pickF the pick F
	 * @param pickT the pick T
	 * @param duration the duration
	 */
	public void setupUI(JXDatePicker pickF, JXDatePicker pickT, long[] duration) {
		this.pickF=pickF;
		this.pickT=pickT;
		
		//if value=0 then use the app duration
		long[] period = Duration.getAppDuration();
		
		// Each end falls back to the app-wide duration on its own when its slot is 0. The duration
		// array needs at least two elements.
		pickF.setDateInMillis(duration[0]==0? period[0] : duration[0]);
		pickT.setDateInMillis(duration[1]==0? period[1] : duration[1]);
		
	}

	/**
	 * Sets the up UI.
	 *
	 * @param tf_search the tf search
	 * @param l_itemTotal the l item total
	 * @param l_taxTotal the l tax total
	 * @param l_grandTotal the l grand total
	 * @param l_invoiceCount the l invoice count
	 */
	public void setupUI(JTextField tf_search,
			JLabel l_itemTotal, 
			JLabel l_taxTotal,
			JLabel l_grandTotal,
			JLabel l_invoiceCount) 
	{
		this.tfSearch=tf_search;
		this.l_itemTotal=l_itemTotal;
		this.l_taxTotal=l_taxTotal;
		this.l_grandTotal=l_grandTotal;
		this.l_invoiceCount=l_invoiceCount;
	}


	
	/**
	 * Load datewise.
	 */
	public void LoadDatewise() {
		// The list is loaded in doInBackground, off the event thread. done() runs on the event
		// thread, so the table and labels are only touched there.
		javax.swing.SwingWorker<Void, Void> task = new javax.swing.SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				long f=DatePkrs.getFirstMillis(pickF);
				// The range ends at the last millisecond of the "to" day, so that day's jobs are in.
				long t=ds.getLastMillisOfDay(pickT);
				
				// Stores the chosen range app-wide, so a later setupUI call with a 0 slot starts
				// from this range.
				Duration.setAppDuration(f,t);
				
				list=new JobLists().getByDate(f,t);
				return null;
			}
			
			@Override
			protected void done() {
				// A failed load is told to the user and leaves the table and totals as they were.
				try {
					get();
				} catch (InterruptedException | ExecutionException ex) {
					JOptionPane.showMessageDialog(frame, "Cannot load the jobs: " + ex.getMessage());
					return;
				}
				// Fill the table first, then the totals. Both read the list that doInBackground
				// just assigned.
				setTableItem();
				setTotals();
			}
		};
		task.execute();
		
	}
	
	
	/**
	 * Sets the totals.
	 */
	public void setTotals() {
		JMaster_Sum sum=new JMaster_Sum();
		sum.sum(list);
		
		
		l_itemTotal.setText(df.format(sum.getItemTotal()));
		l_taxTotal.setText(df.format(sum.getTaxTotal()));
		l_grandTotal.setText(df.format(sum.getGrandTotal()));
		l_invoiceCount.setText(sum.getInvoiceCount()+"");
	}
	
	/**
	 * Adds the short cuts.
	 */
	public void addShortCuts() {
		WinKeysAction wKey=new WinKeysAction(frame);
			wKey.setFocusDuration(pickF);
			wKey.setFocusOnSearch(tfSearch);
			wKey.setFocusOnTable(table);
			
		TableKeysAction tKey=new TableKeysAction(table);
			tKey.setENTER(()->{});
			 tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
	                @Override
	                public void run() {
	                     // Opens the job entry for the hidden ID of the selected row.
	                     new WindowOpener(frame).OpenDown(new Job_Entry(getId()));
	                }
	            });
			 
			 tfSearch.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					// An empty search box leaves the table as it is. Non-empty text is matched in
					// upper case.
					if(!tfSearch.getText().isEmpty()) {
						list=new JobLists().getSearch(tfSearch.getText().toUpperCase());
						setTableItem();
					}
				}
			 });
	}
	
	
	/**
	 * Load total.
	 *
	 * @param TF_Jobs_inDuration the tf jobs in duration
	 * @param TF_Amount_inDuration the tf amount in duration
	 * @param dt_from the dt from
	 * @param dt_to the dt to
	 */
	public void LoadTotal(JTextField TF_Jobs_inDuration,
			JTextField TF_Amount_inDuration,
			JXDatePicker dt_from,
			JXDatePicker dt_to
			) {
		DateSetter ds=new DateSetter();
		// The range runs from the first millisecond of "from" to the last of "to".
		long f=ds.getFirstMillisOfDay(dt_from);
		long t=ds.getLastMillisOfDay(dt_to);
		
		Job_Master_Counter counter=new Job_Master_Counter();
		double total_amount= counter.gettotalAmount(f, t);
		int total_jobs=counter.gettotalJobs(f,t);
		
		TF_Jobs_inDuration.setText(total_jobs+"");
		TF_Amount_inDuration.setText(df.format(total_amount));
	}

	

	
	
	/**
	 * Sets the table item.
	 */
	public void setTableItem() {
		// Clears the rows first, so each load replaces the old ones. An empty list leaves the
		// table empty.
		ts.ClearRows();
		if(list.size()>0) {
			for (JobMaster master : list) {
				// The value order must match the column indexes ID through GRAND_TOTAL below.
				model.addRow(new Object[] {
						master.getId(),
						ds.LongToStrDate(master.getJobDate()),
						master.getJobNo(),
						master.getLedgerName(),
						Decimals.get2(master.getTotalAmount()),
						Decimals.get2(master.getTaxAmount()),
						Decimals.get2(master.getGrandTotal())
				});
			}
		}
	}
	
	private long getId() {
		return ts.getLong(table.getSelectedRow(), ID);
	}

	
	
	/**
	 * Two fixed decimals and no grouping, e.g. 1234.5 is shown as "1234.50".
	 */
	DecimalFormat df=new DecimalFormat("0.00");
	DateSetter ds=new DateSetter();
	
	
	/**
	 * These are model column indexes. Keep them in step with the order of the addRow values.
	 */
	private static final int ID=0;
	private static final int DATE=1;
	private static final int JOB_NO=2;
	private static final int LEDGER_AC=3;
	private static final int BILLED_AMOUNT=4;
	private static final int TAX_AMOUNT=5;
	private static final int GRAND_TOTAL=6;

}
