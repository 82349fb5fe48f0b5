/*
 * Seeds LEDGER_ACCOUNT from sheet 4 of the sample workbook when the table is empty. Each row after
 * the first becomes one column map, and all maps are queued on a single DbUpdater and run in one
 * executeAll call. Unlike the other ledger seeders, it converts every cell: numbers go through
 * BigDecimal and everything else through String.valueOf.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Ledger_Account {

    String TABLE_NAME = "LEDGER_ACCOUNT";
    String fileName = "info/files/samples/sample_data.xls";
    int sheetNo = 4;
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

        // Starts at 1, so row 0 is never inserted; column 0 is not read either.
        for (int i = 1; i < list.size(); i++) {
            Object[] arr = list.get(i);

            Map cols = new HashMap();

            // setScale(0) turns 1001.0 into 1001 and throws ArithmeticException if the cell has a
            // fraction; a non-numeric cell fails in the BigDecimal constructor.
            cols.put("SL_NO", new BigDecimal(String.valueOf(arr[1])).setScale(0).longValue());
            cols.put("LONGDATE", new BigDecimal(String.valueOf(arr[2])).setScale(0).longValue());
            cols.put("LEDGER_ID", new BigDecimal(String.valueOf(arr[3])).setScale(0).longValue());
            // String.valueOf stores a null cell as the text null rather than as an SQL null.
            cols.put("VOUCHER_TYPE", String.valueOf(arr[4]));
            cols.put("VOUCHER_NO", String.valueOf(arr[5]));
            cols.put("PARTICULARS", String.valueOf(arr[6]));
            cols.put("NOTE", String.valueOf(arr[7]));
            // Scale 2 keeps an amount like 250.5 as 250.50 before the double conversion, but a
            // cell with three decimals, such as 10.125, throws ArithmeticException.
            cols.put("DEBIT", new BigDecimal(String.valueOf(arr[8])).setScale(2).doubleValue());
            cols.put("CREDIT", new BigDecimal(String.valueOf(arr[9])).setScale(2).doubleValue());
            cols.put("CRDR", String.valueOf(arr[10]));
            cols.put("BALANCE", new BigDecimal(String.valueOf(arr[11])).setScale(2).doubleValue());
            cols.put("CREATE_ON", new BigDecimal(String.valueOf(arr[12])).setScale(0).longValue());
            cols.put("CREATE_BY", String.valueOf(arr[13]));
            cols.put("MODIFY_ON", new BigDecimal(String.valueOf(arr[14])).setScale(0).longValue());
            cols.put("MODIFY_BY", String.valueOf(arr[15]));
            cols.put("IS_ACTIVE", String.valueOf(arr[16]));

            updater.addQuery(TABLE_NAME, cols);
        }

        updater.executeAll(rows -> {
            System.out.println(rows + " Rows updated in " + TABLE_NAME);
        });

    }

}
