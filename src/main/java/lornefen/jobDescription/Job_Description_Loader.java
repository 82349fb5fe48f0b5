/*
 * Loads JobDescription models from the database: all rows, rows in an inclusive JOB_DATE window,
 * rows for one master id, or a single row by id. Each public method opens a connection from
 * Kanexon().db() and runs a prepared query. It passes the result set to addToList for lists or
 * setModel for one record, then closes the statement and connection in finally. The two mappers
 * copy the same columns into the same setters, so a column added to one belongs in the other too.
 * On SQLException the message is printed and whatever was built so far is returned.
 */
package lornefen.jobDescription;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import px.press.db.models.JobDescription;

public class Job_Description_Loader{
	
	/**
	 * All methods share these fields, and each call reassigns them.
	 */
	Connection conn=null;
	DatabaseMetaData md=null;
	ResultSet rs=null;
	Statement stmtt = null;
	PreparedStatement stmt=null;
    
	
	
	public ArrayList<JobDescription> getJobDescriptionList() {
		ArrayList<JobDescription> list = new ArrayList<>();		
		try {
			conn=new Kanexon().db();
			stmt=conn.prepareStatement(JobDescription.QUERY_LOAD_ALL);
			rs=stmt.executeQuery();
			// addToList fills the passed list in place. If a row fails mid-loop, the rows added
			// before it stay in the returned list.
			list=addToList(list,rs);
		}catch(SQLException ex) {
			 System.out.println("Error!! Job Description cannot be deleted! "+ex.toString());
		}finally {
			try {
				stmt.close();
				conn.close();
		    } catch (SQLException e) {}
	    }
		return list;
	  }
	public ArrayList<JobDescription> getJobDescriptionList(long dateFrom, long dateTo) {
		ArrayList<JobDescription> list = new ArrayList<>();
		// Only the dates are bound as parameters; the view name comes from the JobDescription
		// constant. With dateFrom 100 and dateTo 200, rows dated 100 and 200 both load.
		String query="SELECT * FROM " + JobDescription.VIEW_NAME + " WHERE JOB_DATE >= ? AND JOB_DATE <= ? ";
		try {
			conn=new Kanexon().db();
			stmt=conn.prepareStatement(query);

			stmt.setLong(1, dateFrom);
			stmt.setLong(2, dateTo);
			rs=stmt.executeQuery();
			list=addToList(list,rs);
		}catch(SQLException ex) {
			 System.out.println("Error!! Job Description cannot be deleted! "+ex.toString());
		}finally {
			try {
				stmt.close();
				conn.close();
		    } catch (SQLException e) {}
	    }
		return list;
	  }
	
	
	public ArrayList<JobDescription> getJobDescriptionList_ByMasterId(long masterId) {
		ArrayList<JobDescription> list= new ArrayList<>();
		try {
			conn=new Kanexon().db();
			stmt=conn.prepareStatement(JobDescription.QUERY_LOAD_BY_MASTER_ID);
			stmt.setLong(1, masterId);
			rs=stmt.executeQuery();
			list= addToList(list, rs);
		}catch(SQLException ex) {
			 System.out.println("Error!! Job Description cannot be deleted! "+ex.toString());
		}finally {
			try {
				stmt.close();
				conn.close();
	       } catch (SQLException e) {}
	    }
		return list;
	}
	
	
	public JobDescription getJobDescriptionById(long id) {
		// Returned unchanged, holding the defaults of JobDescription's constructor, when no row
		// matches the id.
		JobDescription descript=new JobDescription();
		try {
			conn=new Kanexon().db();
			stmt=conn.prepareStatement(JobDescription.QUERY_LOAD_BY_ID);
			stmt.setLong(1, id);
			rs=stmt.executeQuery();
			descript = setModel(descript, rs);
		}catch(SQLException ex) {
			 System.out.println("Error!! Job Description cannot be loaded by id! "+ex.toString());
		}finally {
			try {
				stmt.close();
				conn.close();
		    } catch (SQLException e) {}
	    }
		return descript;
	  }
	
	private JobDescription setModel(JobDescription d,ResultSet r) throws SQLException {
		// Only the first row is read, and any further rows from the query are ignored.
		if(r.next()) {
			d.setId(r.getLong("ID"));
			d.setMasterID(r.getLong("MASTER_ID"));	
			d.setJobNo(r.getString("JOB_NO"));
			d.setJob_Title(r.getString("JOB_TITLE"));
			d.setJob_TypeId(r.getLong("JOB_TYPE_ID"));
			d.setJob_Type(r.getString("JOB_TYPE"));
			d.setJob_SizeID(r.getLong("JOB_SIZE_ID"));
			d.setJob_Size(r.getString("JOB_SIZE"));
			d.setJob_PrintSizeID(r.getLong("PRINT_SIZE_ID"));
			d.setJob_PrintSize(r.getString("PRINT_SIZE"));
			d.setJob_Qnty(r.getInt("JOB_QNTY"));
			d.setJob_Page(r.getInt("JOB_PAGE"));	
			d.setPageGroup(r.getInt("PAGE_GROUP"));	
			// Money fields are read as doubles here, whereas JobDescription_Sum reads its totals
			// as BigDecimal.
			d.setItemTotal(r.getDouble("ITEM_TOTAL"));
			d.setTaxableValue(r.getDouble("TAXABLE_VALUE"));
			d.setTaxPercentage(r.getDouble("TAX_PERCENTAGE"));
			d.setTaxAmount(r.getDouble("TAX_AMOUNT"));
			d.setTotalAmount(r.getDouble("TOTAL_AMOUNT"));	
			d.setJobDate(r.getLong("JOB_DATE"));	
			d.setPreviewDate(r.getLong("PREVIEW_DATE"));	
			// The column is read under the DELIVARY_DATE spelling that the query result uses.
			d.setDeliveryDate(r.getLong("DELIVARY_DATE"));	
			d.setIsActive(r.getString("IS_ACTIVE"));	
			d.setLedgerId(r.getLong("LEDGER_ID"));
			d.setLedgerName(r.getString("LEDGER_NAME"));
		}
		return d;
	}

	 
	 /**
	  * Creates one new JobDescription per row and appends it, so an empty result leaves the list
	  * as it was passed in.
	  */
	 private ArrayList<JobDescription> addToList(ArrayList<JobDescription> list,ResultSet r) throws SQLException{
		 while(r.next()) {
				JobDescription d =new JobDescription();		  
				d.setId(r.getLong("ID"));
				d.setMasterID(r.getLong("MASTER_ID"));		
				d.setJobNo(r.getString("JOB_NO"));
				d.setJob_Title(r.getString("JOB_TITLE"));
				d.setJob_TypeId(r.getLong("JOB_TYPE_ID"));
				d.setJob_Type(r.getString("JOB_TYPE"));
				d.setJob_SizeID(r.getLong("JOB_SIZE_ID"));
				d.setJob_Size(r.getString("JOB_SIZE"));
				d.setJob_PrintSizeID(r.getLong("PRINT_SIZE_ID"));
				d.setJob_PrintSize(r.getString("PRINT_SIZE"));
				d.setJob_Qnty(r.getInt("JOB_QNTY"));
				d.setJob_Page(r.getInt("JOB_PAGE"));	
				d.setPageGroup(r.getInt("PAGE_GROUP"));	
				d.setItemTotal(r.getDouble("ITEM_TOTAL"));
				d.setTaxableValue(r.getDouble("TAXABLE_VALUE"));
				d.setTaxPercentage(r.getDouble("TAX_PERCENTAGE"));
				d.setTaxAmount(r.getDouble("TAX_AMOUNT"));
				d.setTotalAmount(r.getDouble("TOTAL_AMOUNT"));		
				d.setJobDate(r.getLong("JOB_DATE"));	
				d.setPreviewDate(r.getLong("PREVIEW_DATE"));	
				d.setDeliveryDate(r.getLong("DELIVARY_DATE"));
				d.setIsActive(r.getString("IS_ACTIVE"));	
				d.setLedgerId(r.getLong("LEDGER_ID"));
				d.setLedgerName(r.getString("LEDGER_NAME"));
		     list.add(d);
			 }
		 return list;
	 }

}
