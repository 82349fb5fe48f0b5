/*
 * Seeds LEDGER_GROUP from sheet 0 of the sample workbook, read six columns wide, when the table is
 * empty. Rows after the first become column maps that run together through one DbUpdater.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Ledger_Group {

    String TABLE_NAME = "LEDGER_GROUP";

    String fileName = "info/files/samples/sample_data.xls";
    int sheetNo = 0;
    int readColumn = 6;
    /**
     * Starts empty, but Load_File replaces it with the reader's list before the emptiness check.
     */
    ArrayList<Object[]> list = new ArrayList<>();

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

            // PARENT_ID alone is converted: 3.0 becomes the long 3, and a fractional value makes
            // setScale(0) throw ArithmeticException. The name, nature, address and interest cells
            // pass through unchanged.
            cols.put("PARENT_ID", new BigDecimal(String.valueOf(arr[1])).setScale(0).longValue());
            cols.put("GROUP_NAME", arr[2]);
            cols.put("NATURE", arr[3]);
            cols.put("HAS_ADDRESS", arr[4]);
            cols.put("INTEREST", arr[5]);

            updater.addQuery(TABLE_NAME, cols);
        }

        updater.executeAll(rows -> {
            System.out.println(rows + " Rows updated in " + TABLE_NAME);
        });

    }

}
