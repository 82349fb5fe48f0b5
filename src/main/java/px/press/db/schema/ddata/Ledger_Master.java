/*
 * Seeds LEDGER_MASTER from sheet 1 of the sample workbook when the table is empty. It queues one
 * column map per row after the first on a single DbUpdater and runs them together.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Ledger_Master {

    String TABLE_NAME = "LEDGER_MASTER";
    String fileName = "info/files/samples/sample_data.xls";
    int sheetNo = 1;
    int readColumn = 12;
    ArrayList<Object[]> list;

    private void Load_File() {
        Excel_Reader reader = new Excel_Reader(fileName, sheetNo, readColumn);
        reader.read();
        list = reader.getXLData();
    }

    public void insertDefaultData() {
        Default_Data_Exists exists = new Default_Data_Exists(TABLE_NAME);
        if (exists.exists()) {
            return;
        }

        Load_File();
        if (list.isEmpty()) {
            return;
        }
        DbUpdater updater = new DbUpdater();

        for (int i = 1; i < list.size(); i++) {
            Object[] arr = list.get(i);

            Map cols = new HashMap();
            cols.put("LEDGER_NAME", arr[1]);
            cols.put("LEDGER_ALIAS", arr[2]);
            // Both group ids go through BigDecimal, so 4.0 becomes the long 4, and a fractional id
            // throws ArithmeticException.
            cols.put("PARENT_GROUP_ID", new BigDecimal(String.valueOf(arr[3])).setScale(0).longValue());
            cols.put("CHILD_GROUP_ID", new BigDecimal(String.valueOf(arr[4])).setScale(0).longValue());
            cols.put("NATURE", arr[5]);
            // Sheet columns 6 and 8 are not read. Both timestamps are the current time in epoch
            // milliseconds, taken by separate calls, so CREATE_ON and MODIFY_ON may differ
            // slightly.
            cols.put("CREATE_ON", System.currentTimeMillis());
            cols.put("CREATE_BY", arr[7]);
            cols.put("MODIFY_ON", System.currentTimeMillis());
            cols.put("MODIFY_BY", arr[9]);
            cols.put("IS_VISIBLE", arr[10]);
            cols.put("IS_ACTIVE", arr[11]);

            updater.addQuery(TABLE_NAME, cols);
        }

        updater.executeAll(rows -> {
            System.out.println(rows + " Rows updated in " + TABLE_NAME);
        });

    }

}
