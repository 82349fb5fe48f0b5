/*
 * Seeds JOB_TYPES from sheet 7 of the sample workbook when the table has no rows. Load_File reads
 * the sheet into arrays of cell values, and each array after the first becomes one column map. All
 * maps are queued on a single DbUpdater and run together by executeAll, whose callback prints the
 * row count.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JobTypes {

    String TABLE_NAME = "JOB_TYPES";

    String fileName = "info/files/samples/sample_data.xls";
    int sheetNo = 7;
    int readColumn = 10;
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

        // Row 0 is skipped, and column 0 of each row is never read.
        for (int i = 1; i < list.size(); i++) {
            Object[] arr = list.get(i);

            Map cols = new HashMap();

            cols.put("HSN_CODE", arr[1]);
            // A cell like 18.0 becomes the long 18; setScale(0) throws ArithmeticException for a
            // fractional value such as 18.5.
            cols.put("STATUTORY_ID", new BigDecimal(String.valueOf(arr[2])).setScale(0).longValue());
            cols.put("JOB_TYPE", arr[3]);
            cols.put("JOB_HAS_SIZE", arr[4]);
            cols.put("JOB_HAS_PRINT_SIZE", arr[5]);
            cols.put("CALCULATE_QNTY", arr[6]);
            cols.put("COUNT_PAGE", arr[7]);
            cols.put("MULTIPLE_PAGE", arr[8]);
            cols.put("IS_ACTIVE", arr[9]);
            updater.addQuery(TABLE_NAME, cols);
        }

        updater.executeAll(rows -> {
            System.out.println(rows + " Rows updated in " + TABLE_NAME);
        });

    }

}
