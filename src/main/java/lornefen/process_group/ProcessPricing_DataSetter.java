/*
 * Maps pricing rows to ProcessPricing objects and appends them to a list the caller supplies and
 * gets back.
 */
package lornefen.process_group;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.press.db.models.ProcessPricing;

public class ProcessPricing_DataSetter {
    /**
     * Reading starts at the cursor's current position, so rows the caller has already consumed are
     * skipped. All fifteen columns are read by name and must be present in the query. For SQL
     * NULL, the int and double getters yield 0 under JDBC rules, so a missing minimum price reads
     * as 0.
     */
    public ArrayList<ProcessPricing> AddToList(ArrayList<ProcessPricing> list, ResultSet result) throws SQLException {
        while (result.next()) {
            ProcessPricing pg = new ProcessPricing();
            pg.setId(result.getLong("ID"));
            pg.setP_id(result.getLong("P_ID"));
            pg.setGroupName(result.getString("GROUP_NAME"));
            pg.setUnit(result.getString("UNIT"));
            pg.setWin(result.getInt("WIN"));
            pg.setProcessName(result.getString("PROCESS_NAME"));
            pg.setDisplayName(result.getString("DISPLAY_NAME"));
            pg.setSizeId(result.getLong("SIZE_ID"));
            pg.setSizeName(result.getString("SIZE_NAME"));
            pg.setMakeReadyValue(result.getInt("MAKE_READY_VALUE"));
            pg.setMakeReadyPrice(result.getDouble("MAKE_READY_PRICE"));
            pg.setMakeReadyMinPrice(result.getDouble("MAKE_READY_MINIMUM_PRICE"));
            pg.setUnitValue(result.getInt("UNIT_VALUE"));
            pg.setPrice(result.getDouble("PRICE"));
            pg.setMinPrice(result.getDouble("MINIMUM_PRICE"));

            list.add(pg);
        }
        return list;
    }

}
