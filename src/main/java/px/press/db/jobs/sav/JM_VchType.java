/*
 * Works out the next serial number for a job voucher. It reads the highest active SL_NO in
 * JOB_MASTER for the current fiscal year and the given prefix.
 */
package px.press.db.jobs.sav;

import app.db.query.DbLoader;
import app.db.query.OnLoad;

import conf.Application;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JM_VchType {
    
    int serialNo = 0;
    String prefix = "JOB ORDER";
    
    DbLoader loader;
    final String QUERY_GET_SL_NO = "SELECT SL_NO FROM JOB_MASTER WHERE FY = ? AND PREFIX = ? AND IS_ACTIVE = 'Y' ORDER BY SL_NO DESC";

    public JM_VchType(String prefix) {
        this.prefix = prefix;
    }
    
    
    public int getSlNo() {
        loader = new DbLoader().setQuery(QUERY_GET_SL_NO).bindParam(1, Application.FISCAL_YEAR).bindParam(2, prefix);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                try {
                    // The query sorts SL_NO descending, so only the first row is read; a highest
                    // value of 41 makes getSlNo return 42.
                    if (rs.next()) {
                        serialNo = rs.getInt("SL_NO");
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JM_VchType.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        // serialNo is only overwritten when a row comes back, so with no matching rows a new
        // instance returns 1.
        return serialNo + 1;
    }

}
