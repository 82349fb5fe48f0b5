/*
 * Reads one BigDecimal TOTAL from queries defined on JobDescription, either for one master id or
 * for a JOB_DATE window chosen by a type keyword. Both methods open a connection from
 * Kanexon().db(), bind their parameters, and close the statement and connection in finally. When
 * SQLException is caught they return zero.
 */
package lornefen.jobDescription;

import data.Kanexon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.press.db.models.JobDescription;

public class JobDescription_Sum {
	Connection conn = null;
	DatabaseMetaData md = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;

	public BigDecimal getTotal__byMasterId(long masterId) {
		BigDecimal total = new BigDecimal(0);
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(JobDescription.QUERY_SUM_TOTAL_TAX);
			stmt.setLong(1, masterId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				// getBigDecimal returns null for SQL NULL, and that null replaces the zero
				// default.
				total = rs.getBigDecimal("TOTAL");
			}

		} catch (SQLException ex) {
			System.out.println("Error!! Job Description cannot be deleted! " + ex.toString());
		} finally {
			try {
				stmt.close();
				conn.close();
			} catch (SQLException e) {
			}
		}
		return total;
	}
	
	
	public BigDecimal getTotal(long dateFrom, long dateTo, String Type) {
		BigDecimal total = new BigDecimal(0);
		// Any Type other than the three keywords keeps QUERY_ITEM_TOTAL. A null Type throws
		// NullPointerException at the first equals call, before any connection opens.
		String query=JobDescription.QUERY_ITEM_TOTAL;
		if(Type.equals("ITEM_TOTAL")) {
			 query=JobDescription.QUERY_ITEM_TOTAL;
		}else if(Type.equals("TOTAL_TAX")) {
			 query=JobDescription.QUERY_TOTAL_TAX;
		}else if(Type.equals("TOTAL_AMOUNT")) {
			 query=JobDescription.QUERY_TOTAL_AMOUNT;
		}
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(query);
			// Whichever query is chosen must take the window start and end as its first and second
			// parameters.
			stmt.setLong(1, dateFrom);
			stmt.setLong(2, dateTo);
			rs = stmt.executeQuery();
			if (rs.next()) {
				total = rs.getBigDecimal("TOTAL");
			}

		} catch (SQLException ex) {
			System.out.println("Error!! Job Description cannot be deleted! "+ ex.toString());
		} finally {
			try {
				stmt.close();
				conn.close();
			} catch (SQLException e) {
			}
		}
		return total;
	}

}
