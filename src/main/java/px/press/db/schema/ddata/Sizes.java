/*
 * Seeds the SIZE table once from sheet 6 of the sample workbook. After the existence check it
 * loads the sheet, turns each row after the header into a column map of cells 1 to 7, queues the
 * maps on one DbUpdater and executes them as a batch.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Sizes {

	String TABLE_NAME = "SIZE";
	String fileName = "info/files/samples/sample_data.xls";
	int sheetNo = 6;
	int readColumn = 8;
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
			cols.put("P_ID", new BigDecimal(String.valueOf(arr[1])).setScale(0).longValue());
			cols.put("SIZE_NAME", arr[2]);
			cols.put("FORMAL_NAME", arr[3]);
			// WIDTH and BREADTH pass through as read, with no numeric conversion, unlike P_ID.
			cols.put("WIDTH", arr[4]);
			cols.put("BREADTH", arr[5]);
			cols.put("UNIT", arr[6]);
			cols.put("IS_ACTIVE", arr[7]);

			updater.addQuery(TABLE_NAME, cols);

		}

		updater.executeAll(rows -> System.out.println(rows + " Rows updated in " + TABLE_NAME));

	}

}
