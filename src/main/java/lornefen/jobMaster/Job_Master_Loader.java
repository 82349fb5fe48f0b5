/*
 * Fetches one JobMaster by id: it binds the id into JobMaster.QUERY_GET_BY_ID, hands the result
 * set to the Result helper to build the model, and closes result set, statement and connection in
 * finally.
 */
package lornefen.jobMaster;

import app.db.query.Result;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.press.db.models.JobMaster;

public class Job_Master_Loader {
    
    Connection conn            = null;
    DatabaseMetaData md        = null;
    ResultSet rs               = null;
    Statement stmtt            = null;
    PreparedStatement stmt     = null; 
    
    
    
    
    
    public JobMaster getJobMaster(long jobMasterId) {
        // This empty JobMaster is what the caller gets back when the query throws before setModel
        // replaces it.
        JobMaster master = new JobMaster();
        try {
            conn        = new Kanexon().db();
            stmt        = conn.prepareStatement(JobMaster.QUERY_GET_BY_ID);
            stmt.setLong(1, jobMasterId);
            
            rs          = stmt.executeQuery();
            master      = setModel(rs);
            
        } catch (SQLException ex) {
            System.out.println("Error!! Job Master cannot be loaded! " + ex.toString());
        } finally {
           try{ if (rs != null) rs.close(); if (stmt != null) stmt.close(); conn.close(); } catch(SQLException ex) { }
        }
        
        return master;
    }
    
    
    
    
    
    
    /**
     * Builds the model from the result set while it is still open; getJobMaster closes rs only
     * after this returns.
     */
    private JobMaster setModel(ResultSet r) {
        Result<JobMaster>adapter = new Result(JobMaster.class, r).build();
       return adapter.getModel();
    }
    
    
}
