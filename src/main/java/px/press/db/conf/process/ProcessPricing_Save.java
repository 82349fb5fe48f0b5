/*
 * Writes ProcessPricing rows through DbUpdater. Insert and update take their columns from
 * ProcessPricingMap, and delete only switches IS_ACTIVE to N. Each method returns the int from
 * executeRow.
 */
package px.press.db.conf.process;

import app.db.query.DbUpdater;

import java.util.Map;

import px.press.db.models.ProcessPricing;

public class ProcessPricing_Save {
    
    
    public int insert(ProcessPricing price) {
        
        Map[] cols = new ProcessPricingMap().getMaps(price);
        DbUpdater upd = new DbUpdater();
        upd.setQuery(Q_Pricing.PROCESS_PRICING, cols[0]);
        return upd.executeRow();
        
    }
    
    public int update(ProcessPricing price) {
        
        Map[] cols = new ProcessPricingMap().getMaps(price);
        DbUpdater upd = new DbUpdater();
        // The only difference from insert is the extra ID map (cols[1]), which identifies the row
        // to change.
        upd.setQuery(Q_Pricing.PROCESS_PRICING, cols[0], cols[1]);
        return upd.executeRow();
        
    }
    
    public int delete(long id) {
        
        // The row stays in the table; a later update with this ID writes IS_ACTIVE back to Y.
        String query = "UPDATE " + Q_Pricing.PROCESS_PRICING + " SET IS_ACTIVE = 'N' WHERE ID = ? ";
        DbUpdater upd = new DbUpdater();
        upd.setQuery(query);
        upd.bindParam(id);
        return upd.executeRow();
        
    }
    
}
