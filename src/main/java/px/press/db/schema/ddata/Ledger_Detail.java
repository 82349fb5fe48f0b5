/*
 * Seeds LEDGER_DETAIL from sheet 2 of the sample workbook when the table is empty. Each row after
 * the first becomes one column map, and all maps go to one DbUpdater that runs them together.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Ledger_Detail {

    String TABLE_NAME = "LEDGER_DETAIL";
    String fileName = "info/files/samples/sample_data.xls";
    int sheetNo = 2;
    int readColumn = 17;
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

        // Row 0 and column 0 of every row are skipped.
        for (int i = 1; i < list.size(); i++) {
            Object[] arr = list.get(i);

            Map cols = new HashMap();

            // Only the two ids go through BigDecimal, so 12.0 becomes the long 12, and a
            // fractional id throws ArithmeticException from setScale(0).
            cols.put("LEDGER_ID", new BigDecimal(String.valueOf(arr[1])).setScale(0).longValue());
            cols.put("LEDGER_TYPE", new BigDecimal(String.valueOf(arr[2])).setScale(0).longValue());
            // Columns 3 to 16 are stored exactly as the reader returned them, with no conversion,
            // so their types follow the sheet's cells.
            cols.put("INVENTORY_VALUE", arr[3]);
            cols.put("COST_CENTER", arr[4]);
            cols.put("TAX_RATE", arr[5]);
            cols.put("INTEREST_RATE", arr[6]);
            cols.put("CREDIT_LIMIT", arr[7]);
            cols.put("CAN_EDIT_FROM_LEDGER_MASTER", arr[8]);
            cols.put("SHOW_IN_LEDGER_MASTER", arr[9]);
            cols.put("SHOW_IN_SALE", arr[10]);
            cols.put("GST_APPLICABLE", arr[11]);
            cols.put("OPENING_BALANCE", arr[12]);
            cols.put("TOTAL_DEBIT", arr[13]);
            cols.put("TOTAL_CREDIT", arr[14]);
            cols.put("CRDR", arr[15]);
            cols.put("BALANCE", arr[16]);

            updater.addQuery(TABLE_NAME, cols);
        }

        updater.executeAll(rows -> {
            System.out.println(rows + " Rows updated in " + TABLE_NAME);
        });

    }

}
