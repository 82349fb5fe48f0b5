package press.job.report.quotes.utils;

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

import press.job.entr.ui.Entr_Quotation;

import lornefen.jobMaster.Job_Master_Counter;
import lornefen.press.jobs.loaders.job.JMaster_Sum;
import lornefen.press.jobs.loaders.quotes.Quotation_List;

import px.press.db.models.JobMaster;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

/**
 * Date-range quotation report: lists quotations and shows their totals. Both setupUI overloads and
 * setupTable must run before any load.
 */
public class Quotes__Datewise {

	JInternalFrame frame;
	JTable table;
	JXDatePicker pickF;
	JXDatePicker pickT;
	JTextField tfSearch;
	JLabel l_itemTotal, l_taxTotal, l_grandTotal, l_invoiceCount,l_partyCount;

	DefaultTableModel model;
	ArrayList<JobMaster> list;
	TableStyle ts;

	public Quotes__Datewise(JInternalFrame frame) {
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
		// The ID and LEDGER_ID columns stay in the model but are hidden. getId reads ID back for
		// the selected row.
		ts.HideColumn(ID);
		ts.HideColumn(LEDGER_ID);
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
		
		// The load runs on the calling thread.
		list=new Quotation_List().all(f, t).get();
		populateTable();
		setTotals();
	}
	
	
	/**
	 * Sets the totals.
	 */
	public void setTotals() {
		JMaster_Sum sum=new JMaster_Sum();
		// Totals are computed from the current list, so after loadSearch they cover the search
		// results only.
		sum.sum(list);
		
		
		l_itemTotal.setText(df.format(sum.getItemTotal()));
		l_taxTotal.setText(df.format(sum.getTaxTotal()));
		l_grandTotal.setText(df.format(sum.getGrandTotal()));
		l_partyCount.setText(sum.getPartyCount()+"");
		l_invoiceCount.setText(sum.getInvoiceCount()+"");
	}
	
	/**
	 * Load search.
	 *
	 * @param str the str
	 */
	public void loadSearch(String str) {
		// Replaces the list with the search results. The text is passed on unchanged.
		list=new Quotation_List().search(str).get();
		populateTable();
		setTotals();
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
	        	// Enter opens the quotation entry for the ID of the selected row.
	        	new WindowOpener(frame).OpenDown(new Entr_Quotation(getId()));
	        	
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
		long f=ds.getFirstMillisOfDay(dt_from);
		// The range runs from the first millisecond of "from" to the last of "to".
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
		ts.ClearRows();
		if(list.size()>0) {
			for (JobMaster master : list) {
				// Eight values in the order ID through GRAND_TOTAL. The amounts go in unrounded.
				model.addRow(new Object[] {
						master.getId(),
						ds.LongToStrDate(master.getJobDate()),
						master.getJobNo(),
						master.getLedgerId(),
						master.getLedgerName(),
						master.getTotalAmount(),
						master.getTaxAmount(),
						master.getGrandTotal()
				});
			}
		}
	}
	
	private long getId() {
		// Needs a selected row (-1 otherwise) and an ID cell whose text is a number, or the parse
		// throws.
		return Long.parseLong(table.getValueAt(table.getSelectedRow(), ID).toString())  ;
	}

	
	
	DecimalFormat df=new DecimalFormat("0.00");
	DateSetter ds=new DateSetter();
	
	
	/**
	 * These are model column indexes. LEDGER_ID moves every later column one to the right compared
	 * with the job report.
	 */
	private static final int ID=0;
	private static final int DATE=1;
	private static final int JOB_NO=2;
	private static final int LEDGER_ID=3;
	private static final int LEDGER_AC=4;
	private static final int BILLED_AMOUNT=5;
	private static final int TAX_AMOUNT=6;
	private static final int GRAND_TOTAL=7;
	

}
