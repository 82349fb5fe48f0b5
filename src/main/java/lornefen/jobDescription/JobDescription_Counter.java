/*
 * Counts rows in the VIEW_JOB_DESCRIPTION view using single-value SQL aggregates: all rows, rows
 * in a JOB_DATE window, or distinct job types or ledgers in that window. Each method opens its own
 * connection from Kanexon().db() and keeps the connection, statement and result set in the
 * instance fields. It reads the TOTAL column of the one result row, then closes the statement and
 * connection in finally. On SQLException the message is printed and 0 is returned.
 */
package lornefen.jobDescription;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JobDescription_Counter {
	/**
	 * Every count method overwrites these handles, so overlapping calls on one instance share
	 * them.
	 */
	Connection conn = null;
	DatabaseMetaData md = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;

	public int getJobCount() {
		int count = 0;
		String query="SELECT COUNT(*) AS TOTAL FROM VIEW_JOB_DESCRIPTION ";
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(query);
			rs = stmt.executeQuery();
			// An aggregate with no GROUP BY yields exactly one row, so this holds even for an
			// empty view, and TOTAL is then 0.
			if (rs.next()) {
				count = rs.getInt("TOTAL");
			}

		} catch (SQLException ex) {
			System.out.println("Error!! Job Description cannot be deleted! " + ex.toString());
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				conn.close();
			} catch (SQLException e) {
			}
		}
		return count;
	}
	
	public int getJobCount(long dateFrom, long dateTo) {
		int count = 0;
		// Both bounds are inclusive: with dateFrom 100 and dateTo 200, rows dated 100 and 200 are
		// counted.
		String query="SELECT COUNT(*) AS TOTAL FROM VIEW_JOB_DESCRIPTION WHERE JOB_DATE>= ? AND JOB_DATE<=? ";
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(query);
			stmt.setLong(1, dateFrom);
			stmt.setLong(2, dateTo);
			rs = stmt.executeQuery();
			if (rs.next()) {
				count = rs.getInt("TOTAL");
			}

		} catch (SQLException ex) {
			System.out.println("Error!! Job Description cannot be deleted! " + ex.toString());
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				conn.close();
			} catch (SQLException e) {
			}
		}
		return count;
	}

	
	public int getJobTypeCount(long dateFrom, long dateTo) {
		int count = 0;
		// DISTINCT counts each job type once, so five rows spread over two JOB_TYPE_ID values give
		// 2.
		String query="SELECT COUNT(DISTINCT JOB_TYPE_ID) AS TOTAL FROM VIEW_JOB_DESCRIPTION WHERE JOB_DATE>= ? AND JOB_DATE<=? ";
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(query);
			stmt.setLong(1, dateFrom);
			stmt.setLong(2, dateTo);
			rs = stmt.executeQuery();
			if (rs.next()) {
				count = rs.getInt("TOTAL");
			}

		} catch (SQLException ex) {
			System.out.println("Error!! Job Description cannot be deleted! " + ex.toString());
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				conn.close();
			} catch (SQLException e) {
			}
		}
		return count;
	}
	
	

	
	public int getLedgerCount(long dateFrom, long dateTo) {
		int count = 0;
		// Uses the same inclusive window as getJobCount(long, long), but counts different
		// LEDGER_ID values instead of rows.
		String query="SELECT COUNT(DISTINCT LEDGER_ID) AS TOTAL FROM VIEW_JOB_DESCRIPTION WHERE JOB_DATE>= ? AND JOB_DATE<=? ";
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(query);
			stmt.setLong(1, dateFrom);
			stmt.setLong(2, dateTo);
			rs = stmt.executeQuery();
			if (rs.next()) {
				count = rs.getInt("TOTAL");
			}

		} catch (SQLException ex) {
			System.out.println("Error!! Job Description cannot be deleted! " + ex.toString());
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				conn.close();
			} catch (SQLException e) {
			}
		}
		return count;
	}
	
	

}
