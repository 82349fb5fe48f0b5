/*
 * Seeds PROCESS_PRICING once from sheet 9 of the sample workbook, using the same check, load, map
 * and batch-insert flow as the other loaders in this package, and ignores column 0 of each row.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProcessPricing {

	String TABLE_NAME = "PROCESS_PRICING";
	String fileName = "info/files/samples/sample_data.xls";
	int sheetNo = 9;
	int readColumn = 13;
	ArrayList<Object[]> list;

	private void Load_File() {
		Excel_Reader reader = new Excel_Reader(fileName, sheetNo, readColumn);
		reader.read();
		this.list = reader.getXLData();
	}

	public void insertDefaultData() {

		boolean dataExists = new Default_Data_Exists(TABLE_NAME).exists();
		if (dataExists) {
			return;
		}

		Load_File();

		if (list.isEmpty()) {
			return;
		}

		DbUpdater updater = new DbUpdater();
		Map cols;
		Object[] arr;
		// row 0 is the header row
		for (int i = 1; i < list.size(); i++) {
			arr = list.get(i);
			cols = new HashMap<>();
			// Cells 1 through 12 are read, so a row shorter than 13 cells throws
			// ArrayIndexOutOfBoundsException.
			cols.put("P_ID", new BigDecimal(String.valueOf(arr[1])).setScale(0).longValue());
			cols.put("PROCESS_NAME", arr[2]);
			cols.put("DISPLAY_NAME", arr[3]);
			// SIZE_ID goes through the same whole-number conversion as P_ID, so a cell read as 3.0
			// stores 3 while 3.2 throws ArithmeticException.
			cols.put("SIZE_ID", new BigDecimal(String.valueOf(arr[4])).setScale(0).longValue());
			cols.put("SIZE_NAME", arr[5]);
			cols.put("MAKE_READY_VALUE", arr[6]);
			cols.put("MAKE_READY_PRICE", arr[7]);
			cols.put("MAKE_READY_MINIMUM_PRICE", arr[8]);
			cols.put("UNIT_VALUE", arr[9]);
			cols.put("PRICE", arr[10]);
			cols.put("MINIMUM_PRICE", arr[11]);

			cols.put("IS_ACTIVE", arr[12]);

			updater.addQuery(TABLE_NAME, cols);

		}

		updater.executeAll(rows -> System.out.println(rows + " Rows updated in " + TABLE_NAME));

	}

}
