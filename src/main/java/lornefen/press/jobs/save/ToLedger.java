/*
 * Keeps one row per voucher type and voucher number in the ledger account table. Save looks the
 * pair up, then updates that row or inserts a new one; the number is fixed by the constructor and
 * the type is set by Save before the lookup. Each query opens, commits or rolls back, and closes
 * its own connection, and failures are printed and reported as false rather than thrown.
 * updateVchNo moves existing rows of a type from an old voucher number to this object's number.
 */
package lornefen.press.jobs.save;

import conf.Application;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;

/**
 * Writes a voucher's entry to the Ledger Account table.
 */
public class ToLedger {

	public ToLedger(String VchNo) {
		this.VCH_NO = VchNo;
		// The time-of-day offset is taken once here, so Update stamps the construction time, not
		// the time Save runs.
		millis();
	}

	public boolean Save(String vchType, long ledgerId, long date, String particulars, String note, double debit, double credit) {
		// Must be set before TransactionExists, which binds VCH_TYPE in its lookup.
		this.VCH_TYPE = vchType;
		boolean success;
		if(TransactionExists()){
			/*
			 * If a Transaction Exists Updating it
			 */
			success = Update(ledgerId, date, particulars, note, debit, credit);
		}
		else{
			/*
			 * Inserting a Invoice to Ledger Transaction Table
			 */
			success = Insert(ledgerId, date, particulars, note, debit, credit);
		}
		return success;
	}

	/*
	 * This method Inserts the new Transaction to Ledger Account Table.
	 */
	private boolean Insert(long ledgerId, long date, String particulars, String note, double debit, double credit){
		boolean ok = false;
		try {
			conn = new Kanexon().db();
			conn.setAutoCommit(false);
			stmt = conn.prepareStatement(QUERY_INSERT);
			// Insert stores the date as given; only Update adds the time-of-day offset.
			stmt.setLong(1, date);
			stmt.setString(2, particulars);
			stmt.setString(3, note);
			stmt.setString(4, VCH_TYPE);
			stmt.setString(5, VCH_NO);
			stmt.setLong(6, ledgerId);
			// Parameters 7 and 8 are CREDIT then DEBIT, the reverse of the argument order; CRDR is
			// always "Dr" and BALANCE 0.
			stmt.setDouble(7, credit);
			stmt.setDouble(8, debit);
			stmt.setString(9, "Dr");
			stmt.setDouble(10, 0);
			stmt.setLong(11, System.currentTimeMillis());
			stmt.setString(12, Application.USERNAME);
			stmt.setLong(13, System.currentTimeMillis());
			stmt.setString(14, Application.USERNAME);
			// IS_ACTIVE is "NO" only when credit plus debit is zero: debit 500 with credit 0 gives
			// "YES", both 0 give "NO".
			stmt.setString(15, credit + debit == 0 ? "NO" : "YES");
			stmt.addBatch();
			stmt.executeBatch();
			conn.commit();
			ok = true;

		} catch (SQLException ex) {
			try {
				// Rolling back leaves no partial row; the method then returns false.
				conn.rollback();
			} catch (SQLException exx) {
			}
			System.out.println("" + ex.toString());

		} finally {
			try {
				conn.setAutoCommit(true);
				stmt.close();
				conn.close();
			} catch (SQLException ex) {
				System.out.println("" + ex.toString());
			}
		}

		return ok;
	}
	
	/*
	 * If Vch Type and Vch No Exists already. This method updates the changed data to that Existing Entry.
	 */

	private boolean Update(long ledgerId, long date, String particulars, String note, double debit, double credit){
		boolean ok = false;
		try {
			conn = new Kanexon().db();
			conn.setAutoCommit(false);
			stmt = conn.prepareStatement(QUERY_UPDATE);
			// Adds the time since midnight taken at construction: built at 10:30:00, miliSecond is
			// 37,800,000, so a date at midnight is stored as 10:30 that day.
			stmt.setLong(1, date + miliSecond);
			stmt.setString(2, particulars);
			stmt.setString(3, note);
			stmt.setLong(4, ledgerId);
			stmt.setDouble(5, credit);
			stmt.setDouble(6, debit);
			stmt.setLong(7, System.currentTimeMillis());
			stmt.setString(8, Application.USERNAME);
			stmt.setString(9, credit + debit == 0 ? "NO" : "YES");
			// Every row with this voucher type and number receives the same values.
			stmt.setString(10, VCH_TYPE);
			stmt.setString(11, VCH_NO);
			stmt.addBatch();
			stmt.executeBatch();
			conn.commit();
			ok = true;

		} catch (SQLException ex) {
			try {
				conn.rollback();
			} catch (SQLException exx) {
			}
			System.out.println("" + ex.toString());

		} finally {
			try {
				conn.setAutoCommit(true);
				stmt.close();
				conn.close();
			} catch (SQLException ex) {
				System.out.println("" + ex.toString());
			}
		}

		return ok;
	}

	/**
	 * Only the first matching row is checked, and it counts only with an ID above 0; on a query
	 * error found stays false, so Save falls back to Insert.
	 */
	private boolean TransactionExists(){
		boolean found = false;
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(QUERY_TRANSACTION_EXISTS);
			stmt.setString(1, VCH_TYPE);
			stmt.setString(2, VCH_NO);
			rs = stmt.executeQuery();
			if (rs.next()) {
				long id = rs.getLong("ID");
				if (id > 0) {
					found = true;
				}
			}
		} catch (SQLException ex) {
			System.out.println("Class : Ledger_Accounts_Loader. Method: TransactionExists");
			System.out.println("Error..." + ex);
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
				conn.close();

			} catch (SQLException ex) {
			}
		}
		return found;
	}
	
	/*
	 * Update Voucher Numbers in Ledger Accounts Table
	 */
	public boolean updateVchNo(String vchType, String oldVchNo){
		boolean ok = false;
		try {
			conn = new Kanexon().db();
			conn.setAutoCommit(false);
			stmt = conn.prepareStatement(UPDATE_VCH_NO);
			stmt.setString(1, VCH_NO);
			stmt.setString(2, vchType);
			stmt.setString(3, oldVchNo);
			int rows = stmt.executeUpdate();
			System.out.println("Old vchNo: " + oldVchNo + " New VchNo: " + VCH_NO + " Vch Type: " + vchType);
			conn.commit();
			if (rows > 0) {
				System.out.println(rows + " : Rows updated");
				ok = true;
			}
		} catch (SQLException ex) {
			try {
				conn.rollback();
			} catch (SQLException exx) {
			}
			System.out.println("" + ex.toString());

		} finally {
			try {
				conn.setAutoCommit(true);
				stmt.close();
				conn.close();
			} catch (SQLException ex) {
			}
		}
		return ok;
		
	}
	
	/*
	 * Finds out current hour minute and second in milli second
	 */
	private void millis(){
		// Start of today in the default time zone is set on the same Calendar and subtracted from
		// the moment read just before.
		Calendar c = Calendar.getInstance();
		long now = c.getTimeInMillis();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		miliSecond = now - c.getTimeInMillis();
	}

	long miliSecond = 0;
	/**
	 * VCH_TYPE keeps this default until Save sets it; updateVchNo takes its type as an argument
	 * instead.
	 */
	String VCH_TYPE = "SALE";
	String VCH_NO = "2018-19/1";
	Connection conn = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;

	/*
	 * QUERIES
	 */
	String TABLE_NAME = "LEDGER_ACCOUNT";
	String QUERY_TRANSACTION_EXISTS = "SELECT ID FROM " + TABLE_NAME + " WHERE VOUCHER_TYPE = ? AND VOUCHER_NO = ? "; 
	String QUERY_INSERT = "INSERT INTO " + TABLE_NAME + "  (LONGDATE , PARTICULARS , NOTE , VOUCHER_TYPE , VOUCHER_NO , LEDGER_ID , CREDIT , DEBIT ,  CRDR , BALANCE , "
			+ "CREATE_ON , CREATE_BY , MODIFY_ON , MODIFY_BY , IS_ACTIVE) " + " VALUES ( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";

	String QUERY_UPDATE = "UPDATE " + TABLE_NAME + " SET LONGDATE = ? , PARTICULARS = ? , NOTE = ? ,  LEDGER_ID  =?  , CREDIT = ? , DEBIT = ?, "
			+ "MODIFY_ON = ? , MODIFY_BY = ?, IS_ACTIVE = ?  WHERE VOUCHER_TYPE = ? AND VOUCHER_NO = ? ";
	
	String UPDATE_VCH_NO = "UPDATE " + TABLE_NAME + " SET VOUCHER_NO = ?  WHERE VOUCHER_TYPE = ? AND VOUCHER_NO = ? ";
}
