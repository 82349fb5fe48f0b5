/*
 * Writes JOB_DESCRIPTION rows through DbUpdater. getMap turns a JobDescription into a column map
 * and an ID map. Insert uses only the columns, Update passes both maps, and delete and updateJobNo
 * build small maps of their own. The boolean results are true when executeRow reports more than
 * zero rows.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import px.press.db.models.JobDescription;

public class Save_JobDescription {
    public Save_JobDescription() {

    }
    
    public long Insert(JobDescription desc) {
        Map[] cols = getMap(desc);
        DbUpdater updater = new DbUpdater();
        // The ID map from getMap is not passed here; the new row's id comes back from
        // executeAndGetId.
        updater.setQuery("JOB_DESCRIPTION", cols[0], true);
        return updater.executeAndGetId();
    }

    public boolean Update(JobDescription jd) {
        Map[] cols = getMap(jd);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_DESCRIPTION", cols[0], cols[1]);
        int rows = updater.executeRow();
        return rows > 0 ? true : false;
    }
    
    /**
     * The row is kept: IS_ACTIVE is set to N, with the given ID placed in the condition map.
     */
    public boolean delete(long id) {
        Map cols = new HashMap();
        Map prms = new HashMap();
        
        cols.put("IS_ACTIVE", "N");
        prms.put("ID", id);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_DESCRIPTION", cols, prms);
        int rows = updater.executeRow();
        return rows > 0 ? true : false;
    }
    
    /**
     * The condition map holds MASTER_ID, so every description under that job master gets the same
     * job number.
     */
    public boolean updateJobNo(String jobNo, long masterId) {
        Map cols = new HashMap();
        Map prms = new HashMap();
        
        cols.put("JOB_NO", jobNo);
        
        prms.put("MASTER_ID", masterId);
        
        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_DESCRIPTION", cols, prms);
        int rows = updater.executeRow();
        return rows > 0 ? true : false;
    }

    private Map[] getMap(JobDescription jd) {
        Map cols = new HashMap();
        Map prms = new HashMap();
        
        cols.put("MASTER_ID", jd.getMasterID());
        cols.put("JOB_NO", jd.getJobNo());
        cols.put("JOB_TITLE", jd.getJob_Title());
        cols.put("JOB_TYPE_ID", jd.getJob_TypeId());
        cols.put("JOB_TYPE", jd.getJob_Type());
        cols.put("JOB_QNTY", jd.getJob_Qnty());
        cols.put("JOB_PAGE", jd.getJob_Page());
        cols.put("JOB_SIZE_ID", jd.getJob_SizeID());
        cols.put("JOB_SIZE", jd.getJob_Size());
        cols.put("PRINT_SIZE_ID", jd.getJob_PrintSizeID());
        cols.put("PRINT_SIZE", jd.getJob_PrintSize());
        cols.put("PAGE_GROUP", jd.getPageGroup());
        cols.put("ITEM_TOTAL", jd.getItemTotal());
        cols.put("TAXABLE_VALUE", jd.getTaxableValue());
        cols.put("TAX_PERCENTAGE", jd.getTaxPercentage());
        cols.put("TAX_AMOUNT", jd.getTaxAmount());
        cols.put("TOTAL_AMOUNT", jd.getTotalAmount());
        cols.put("NOTE", jd.getNote());
        cols.put("JOB_DATE", jd.getJobDate());
        cols.put("PREVIEW_DATE", jd.getPreviewDate());
        cols.put("DELIVARY_DATE", jd.getDeliveryDate());
        cols.put("DELIVERED_QNTY", jd.getDeliveredQnty());
        
        // IS_ACTIVE is forced to Y for both insert and update, so updating a row marks it active
        // again even after delete set it to N.
        cols.put("IS_ACTIVE", "Y");
        
        // ID goes only into the second map, so it is never written as a column value.
        prms.put("ID", jd.getId());
        return new Map[]{cols, prms};
    }

    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;

    PreparedStatement stmt = null;
}
