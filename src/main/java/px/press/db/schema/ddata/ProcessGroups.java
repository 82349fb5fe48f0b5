/*
 * Seeds the PROCESS_GROUP table once from sheet 8 of the sample workbook. insertDefaultData first
 * checks for existing data, then loads the sheet through Load_File into the shared list field,
 * maps each data row to a column map, queues the maps on one DbUpdater and runs all queued inserts
 * together.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProcessGroups {

	String TABLE_NAME = "PROCESS_GROUP";
	String fileName = "info/files/samples/sample_data.xls";
	int sheetNo = 8;
	int readColumn = 12;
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
			// setScale(0) with no rounding mode throws ArithmeticException on a fractional value,
			// so 7.0 becomes 7 and 7.5 fails; a null cell becomes the text "null" and fails
			// earlier with NumberFormatException.
			cols.put("P_ID", new BigDecimal(String.valueOf(arr[1])).setScale(0).longValue());
			cols.put("GROUP_NAME", arr[2]);
			cols.put("UNIT", arr[3]);
			cols.put("DIFF_SIZE", arr[4]);
			cols.put("QNTY_POLICY", arr[5]);
			cols.put("SIZE_POLICY", arr[6]);
			cols.put("TRACK_STATUS", arr[7]);
			cols.put("TRACK_INVENTORY", arr[8]);
			cols.put("IS_PRIMARY", arr[9]);
			cols.put("WIN", new BigDecimal(String.valueOf(arr[10])).setScale(0).intValue());
			cols.put("IS_ACTIVE", arr[11]);

			updater.addQuery(TABLE_NAME, cols);

		}

		updater.executeAll(rows -> System.out.println(rows + " Rows updated in " + TABLE_NAME));

	}

}
