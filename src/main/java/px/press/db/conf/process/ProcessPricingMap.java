/*
 * Converts a ProcessPricing model into the two column-keyed maps that ProcessPricing_Save passes
 * to DbUpdater for insert and update.
 */
package px.press.db.conf.process;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.ProcessPricing;

public class ProcessPricingMap {

    /**
     * Index 0 holds the columns to write, and index 1 holds only ID, which update passes
     * separately to pick the row. Insert uses only index 0.
     */
    public Map[] getMaps(ProcessPricing pricing) {
        
        Map cols = new HashMap();
        Map parm = new HashMap();
        
        cols.put("P_ID", pricing.getP_id());
        cols.put("PROCESS_NAME", pricing.getProcessName());
        cols.put("DISPLAY_NAME", pricing.getDisplayName());
        cols.put("SIZE_ID", pricing.getSizeId());
        cols.put("SIZE_NAME", pricing.getSizeName());
        cols.put("MAKE_READY_VALUE", pricing.getMakeReadyValue());
        cols.put("MAKE_READY_PRICE", pricing.getMakeReadyPrice());
        cols.put("MAKE_READY_MINIMUM_PRICE", pricing.getMakeReadyMinPrice());
        cols.put("UNIT_VALUE", pricing.getUnitValue());
        cols.put("PRICE", pricing.getPrice());
        cols.put("MINIMUM_PRICE", pricing.getMinPrice());
        // This is always Y, so saving a row that delete marked N makes it active again.
        cols.put("IS_ACTIVE", "Y");
        
        parm.put("ID", pricing.getId());
        
        return new Map[]{
            cols,
            parm
        };
        
    }
    

}
