/*
 * Reads quotation rows into JobMaster objects in two steps: all or search stores a prepared
 * statement in stmt, and get runs whatever statement was stored last. The one connection is opened
 * in the constructor and closed with the statement and result set when get finishes, so each
 * instance serves a single query, and all or search must come before get.
 */
package lornefen.press.jobs.loaders.quotes;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import lornefen.press.jobs.loaders.master.XDataSetter;

import px.press.db.models.JobMaster;

/**
 * 
 *         Loads quotations: prepare a query with all() or search(),
 * 
 *         then run it with get().
 * 
 */

public class Quotation_List implements Q_Quotation {

	public Quotation_List() {
		conn = new Kanexon().db();
	}

	/**
	 * Both bounds are inclusive and compared as longs against JOB_DATE.
	 */
	public Quotation_List all(long fromDate, long toDate) {
		try {
			stmt = conn.prepareStatement(QUERY_GET_BY_DATE);
			stmt.setLong(1, fromDate);
			stmt.setLong(2, toDate);
		} catch (SQLException ex) {
			System.err.println("Error!! Quotation_List::all! " + ex.toString());
		}
		return this;
	}

	public Quotation_List search(String ledgerName) {
		try {
			stmt = conn.prepareStatement(QUERY_SEARCH_LEDGER_NAME);
			// ledgerName goes to LIKE unchanged, so the caller adds any % wildcards; without them
			// only exact names match.
			stmt.setString(1, ledgerName);
		} catch (SQLException ex) {
			System.err.println("Error!! Quotation_List::search" + ex.toString());
		}
		return this;

	}

	public ArrayList<JobMaster> get() {

		return runQuery();
	}

	private ArrayList<JobMaster> runQuery() {
		try {
			rs = stmt.executeQuery();
			list = new XDataSetter().getList(rs);
		} catch (SQLException ex) {
			System.err.println("Error!! Quotation_List::runQuery! " + ex.toString());
		} finally {
			try {
				close();
			} catch (SQLException ex) {
				System.err.println("Error!! Quotation_List::runQuery! " + ex.toString());
			}
		}
		// On a query error the list keeps its initial value, so the caller gets an empty list
		// rather than an exception.
		return list;
	}

	private void close() throws SQLException {
		if (rs != null)
			rs.close();
		if (stmt != null)
			stmt.close();
		if (conn != null)
			conn.close();
	}

	ArrayList<JobMaster> list = new ArrayList<>();
	Connection conn = null;
	DatabaseMetaData md = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;
}
