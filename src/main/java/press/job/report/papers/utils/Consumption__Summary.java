package press.job.report.papers.utils;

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

import lornefen.jobMaster.Job_Master_Counter;
import lornefen.press.jobs.loaders.descr.Description_Sum;
import lornefen.press.paper.Consumption;

import px.press.db.models.WinModel_06;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;

import uistyle.table.style.TableStyle;

/**
 * Paper consumption summary for a date range: one row per paper and size, with its sheet count.
 * Both setupUI overloads and setupTable must run before loading.
 */
public class Consumption__Summary {

	JInternalFrame frame;
	JTable table;
	JXDatePicker pickF;
	JXDatePicker pickT;
	JTextField tfSearch;
	JLabel l_itemTotal, l_taxTotal, l_grandTotal, l_invoiceCount,l_partyCount;

	DefaultTableModel model;
	ArrayList<WinModel_06> list;
	TableStyle ts;

	public Consumption__Summary(JInternalFrame frame) {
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
		// Only the quantity column is right-aligned. The ID column stays visible here.
		ts.cellAlign(QNTY, TableStyle.CELL_ALIGN_RIGHT);
		
		
		ts.autoResize();
	}
	
	
	/**
	 * Sets the up UI.
	 *
	 * @param pickF the pick F
	 * @param pickT the pick T
	 * @param f the f
	 * @param t the t
	 */
	public void setupUI(JXDatePicker pickF, JXDatePicker pickT, long f, long t) {
		this.pickF=pickF;
		this.pickT=pickT;
		//if value not set then use first day of month / today
		if(f>0L) {
			pickF.setDateInMillis(f);
		}else {
			ds.setFirstDateOfMonth(pickF);
		}
		
		
		if(t>0L) {
			pickT.setDateInMillis(t);
		}else {
			ds.setDateToday(pickT);
		}
	}

	/**
	 * Sets the up UI.
	 *
	 * @param tf_search the tf search
	 * @param l_itemTotal the l item total
	 * @param l_taxTotal the l tax total
	 * @param l_grandTotal the l grand total
	 * @param l_invoiceCount the l invoice count
	 * @param l_partyCount the l party count
	 */
	public void setupUI(JTextField tf_search,
			JLabel l_itemTotal, 
			JLabel l_taxTotal,
			JLabel l_grandTotal,
			JLabel l_invoiceCount,
			JLabel l_partyCount) 
	{
		this.tfSearch=tf_search;
		this.l_itemTotal=l_itemTotal;
		this.l_taxTotal=l_taxTotal;
		this.l_grandTotal=l_grandTotal;
		this.l_invoiceCount=l_invoiceCount;
		this.l_partyCount=l_partyCount;
	}


	
	/**
	 * Load datewise.
	 */
	public void LoadDatewise() {
		long f=ds.getFirstMillisOfDay(pickF);
		// Runs from the start of the first day to the last millisecond of the end day, so the
		// whole end day is included.
		long t=ds.getLastMillisOfDay(pickT);
		
		// The load runs on the calling thread and fills the table before returning.
		list=new Consumption().summary(f, t).get();
		populateTable();
		setTotals();
	}
	
	
	/**
	 * Sets the totals.
	 */
	public void setTotals() {
		Description_Sum sum=new Description_Sum();
		// Paper rows have no amounts: the sum of no descriptions gives zero totals.
		sum.sum(new ArrayList<>());
		
		l_itemTotal.setText(df.format(sum.getItemTotal()));
		l_taxTotal.setText(df.format(sum.getTaxTotal()));
		l_grandTotal.setText(df.format(sum.getGrandTotal()));
		l_partyCount.setText(sum.getPartyCount()+"");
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
		tKey.runOnKey(KeyEvent.VK_ENTER,new OnTableKey() {
	        @Override
	        public void run() {
	        }
	     });
		
		tKey.runOnKey(KeyEvent.VK_ENTER,KeyEvent.CTRL_DOWN_MASK,new OnTableKey() {
			
	        @Override
	        public void run() {
	        }
	     });
		
		
		// The search hides the loaded rows that do not hold its text; the list is not reloaded.
		TableRowFilter filter=new TableRowFilter(table);
		filter.filterOnKeyPress(tfSearch);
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
	 * Populate table.
	 */
	public void populateTable() {
		// Clears the rows first, so each load replaces the old ones.
		ts.ClearRows();
		if(list.size()>0) {
			for (WinModel_06 paper : list) {
				// Paper id and sheet count go in as strings, in the order ID, PAPER_NAME, SIZE,
				// QNTY.
				model.addRow(new Object[] {
						String.valueOf(paper.getPaperId()),
						paper.getPaperName(),
						paper.getSizeName(),
						String.valueOf(paper.getSheet())
				});
			}
		}
	}
	
	/**
	 * Indexes the list by the selected view row. This only holds while the table rows stay in list
	 * order, and it throws when no row is selected (-1).
	 */
	private long getSizeId() {
		return list.get(table.getSelectedRow()).getSizeId();
	}
	
	private long getPaperId() {
		return list.get(table.getSelectedRow()).getPaperId();
	}

	
	
	/**
	 * Two fixed decimals, e.g. 1234.5 is shown as "1234.50".
	 */
	DecimalFormat df=new DecimalFormat("0.00");
	DateSetter ds=new DateSetter();
	
	
	private static final int ID=0;
	private static final int PAPER_NAME=1;
	private static final int SIZE=2;
	private static final int QNTY=3;
	

}
