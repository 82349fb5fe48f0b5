/*
 * Turns an existing job into an invoice by copying its master row, then its descriptions and
 * items, into new rows. The copied master row gets fresh numbering: the next serial after the
 * highest active INVOICE serial in the current fiscal year, and a job number made of that fiscal
 * year, a slash and the serial. Each step opens and closes its own connection, so state passes
 * between steps only through fields such as newMasterId, serialNo and jobNo, and a later failure
 * does not undo steps already committed.
 */
package lornefen.press.jobs.save;

import conf.Application;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import lornefen.jobDescription.Job_Description_Loader;

import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.sav.Save_JobDescription;
import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;

public class Converter {

	/*
	 * Public interface to convert a job to invoice
	 */
	public Converter(long masterId) {
		// prefix picks the serial sequence read by setSerialNo; the copy query writes the literal
		// 'INVOICE', so the two must stay equal.
		oldMasterId = masterId;
		prefix = "INVOICE";
		ioType = "I";

	}

	/**
	 * Order matters. insertMaster sets newMasterId and setSerialNo sets serialNo. InsertJobNo uses
	 * both to build jobNo, and insertList needs newMasterId and jobNo. A failed copy leaves
	 * newMasterId 0 and stops here.
	 */
	public void start() {
		insertMaster();
		if (newMasterId == 0) {
			return;
		}
		setSerialNo();
		InsertJobNo();
		insertList();
	}

	public void insertMaster() {

		try {
			conn = new Kanexon().db();
			conn.setAutoCommit(false);
			stmt = conn.prepareStatement(QUERY_JOB_TO_INVOICE);
			stmt.setLong(1, oldMasterId);
			stmt.executeUpdate();
			conn.commit();
			stmt.close();
			conn.close();
			
			/*
			 * Fetch the new Master ID 
			 */
			conn = new Kanexon().db();
			// The new ID is read back as the highest ID in the table, which is the copied row only
			// while IDs rise with each insert and nothing else inserts between the commit and this
			// read.
			stmt = conn.prepareStatement(QUERY_GET_MAX_ID);
			rs = stmt.executeQuery();
			if (rs.next()) {
				newMasterId = rs.getLong("ID");
				System.out.println("New Master Id: " + newMasterId);
			}

		} catch (SQLException ex) {
			System.out.println("Error!! Job Master cannot be saved!" + ex.toString());
		} finally {
			try {
				conn.setAutoCommit(true);
				stmt.close();
				conn.close();
			} catch (SQLException ex) {
				System.out.println("Error!! Converter::insertMaster!" + ex.toString());
			}
		}
	}


	/**
	 * The query sorts active rows of this fiscal year and prefix by serial descending and only the
	 * first is read, so sl is the highest; a top serial of 41 gives serialNo 42, and with no match
	 * or on an error sl stays 0 and serialNo becomes 1.
	 */
	public void setSerialNo() {
		int sl = 0;
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(QUERY_GET_SL_NO);
			stmt.setString(1, Application.FISCAL_YEAR);
			stmt.setString(2, prefix);
			rs = stmt.executeQuery();
			if (rs.next()) {
				sl = rs.getInt("SL_NO");
				System.out.println("New Serial Number : " + sl);
			}
		} catch (SQLException ex) {
			System.out.println("Error!! Job Master cannot be saved!" + ex.toString());
		} finally {
			try {
				conn.setAutoCommit(true);
				stmt.close();
				conn.close();
			} catch (SQLException ex) {
				System.out.println("Error!! Converter::insertMaster!" + ex.toString());
			}
		}
		serialNo = sl + 1;
	}

	public void InsertJobNo() {
		try {
			conn = new Kanexon().db();
			conn.setAutoCommit(false);
			// For serial 42 the job number is the fiscal year value, a slash and 42; the same
			// string is later written to the copied descriptions and items.
			jobNo = Application.FISCAL_YEAR + "/" + serialNo;
			stmt = conn.prepareStatement(QUERY_INSERT_JOBNO);
			stmt.setInt(1, serialNo);
			stmt.setString(2, jobNo);
			stmt.setLong(3, newMasterId);
			stmt.executeUpdate();
			conn.commit();
			System.out.println("New Job Number Generated : " + jobNo);
		} catch (SQLException ex) {
			System.out.println("Error!! Job Master cannot be saved!" + ex.toString());
		} finally {
			try {
				conn.setAutoCommit(true);
				stmt.close();
				conn.close();
			} catch (SQLException ex) {
				System.out.println("Error!! Converter::insertMaster!" + ex.toString());
			}
		}
	}

	/**
	 * Each description is saved under the new master, and the new ID returned by Insert replaces
	 * the old one in every item that pointed to it, so items stay attached to their own
	 * description.
	 */
	public void insertList() {
		descList = new Job_Description_Loader().getJobDescriptionList_ByMasterId(oldMasterId);
		itemList = new JobItemLoader().LoadAll(oldMasterId);
		for (int i = 0; i < descList.size(); i++) {
			// The source ID is read before Insert so items are matched against the ID they still
			// carry from the source job.
			long oldDescId = descList.get(i).getId();
			descList.get(i).setMasterID(newMasterId);
			descList.get(i).setJobNo(jobNo);
			long descId = new Save_JobDescription().Insert(descList.get(i));
			for (JobItems item : itemList) {
				if (item.getJobDescriptionId() == oldDescId) {
					item.setMasterId(newMasterId);
					item.setJobNo(jobNo);
					// Win values are cleared, so copied items start without the source's win data.
					item.setWin(0);
					item.setWinId(0L);
					item.setJobDescriptionId(descId);
					new Save_JobItems().insert(item);
				}
			}
		}

	}

	/**
	 * Returns 0 until start has copied the master row, and stays 0 when the copy fails.
	 */
	public long getNewMasterId() {
		return newMasterId;
	}

	Connection conn = null;
	DatabaseMetaData md = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;
	private long oldMasterId = 0;
	private long newMasterId = 0;
	private int serialNo = 0;
	private String prefix = "INVOICE";
	private String ioType = "I";
	private String jobNo = "";
	ArrayList<JobDescription> descList = new ArrayList<>();
	ArrayList<JobItems> itemList = new ArrayList<>();

	/**
	 * The copy keeps the source's ledger, amounts, dates and delivery data, starts with SL_NO 0
	 * and an empty JOB_NO, records the source ID and job number as parent with type 'J', and
	 * clears the child fields.
	 */
	private final String QUERY_JOB_TO_INVOICE = "INSERT INTO JOB_MASTER(FY , SL_NO , PREFIX , IO_TYPE,  JOB_NO , IS_INTERSTATE , "
			+ "PARENT_ID, PARENT_TYPE, PARENT_VCH_NO,  CHILD_ID, CHILD_TYPE, CHILD_VCH_NO,  LEDGER_ID ,  TOTAL_AMOUNT , DISCOUNT , "
			+ "DISC_AMOUNT , ADJUSTMENT , TAX , TAX_AMOUNT , OTHER_CHARGE_HEAD , CHARGE_AMOUNT , GRAND_TOTAL , PAID , BALANCE , "
			+ "JOB_DATE , PREVIEW_DATE , DELIVERY_DATE , DELIVERY_MODE , DELIVERY_ADDRESS , DELIVERY_NOTE , DELIVER_TO , DELIVERY_CONTACT , "
			+ "JOB_BY ,  JOB_WITH , CREATE_BY , MODIFY_BY , CREATE_ON , MODIFY_ON) " + " SELECT  FY , 0 , 'INVOICE' , 'I',  '', IS_INTERSTATE, "
			+ "ID, 'J', JOB_NO,  0, '', '',  LEDGER_ID ,  TOTAL_AMOUNT , DISCOUNT , DISC_AMOUNT , ADJUSTMENT , TAX , TAX_AMOUNT , "
			+ "OTHER_CHARGE_HEAD , CHARGE_AMOUNT , GRAND_TOTAL , PAID , BALANCE , JOB_DATE , PREVIEW_DATE , DELIVERY_DATE , DELIVERY_MODE , "
			+ "DELIVERY_ADDRESS , DELIVERY_NOTE , DELIVER_TO , DELIVERY_CONTACT ,  JOB_BY ,  JOB_WITH , CREATE_BY , MODIFY_BY , "
			+ "CREATE_ON , MODIFY_ON FROM JOB_MASTER WHERE ID = ? ";

	private final String QUERY_GET_MAX_ID = "SELECT ID FROM APP.JOB_MASTER ORDER BY ID DESC FETCH FIRST 1 ROW ONLY";
	/**
	 * No row limit here; setSerialNo reads only the first, highest row.
	 */
	private final String QUERY_GET_SL_NO = "SELECT SL_NO FROM JOB_MASTER WHERE FY = ? AND PREFIX = ? AND IS_ACTIVE = 'Y' ORDER BY SL_NO DESC";
	private final String QUERY_INSERT_JOBNO = "UPDATE JOB_MASTER SET SL_NO = ? , JOB_NO = ? WHERE ID = ? ";
}
