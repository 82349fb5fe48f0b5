/*
 * Seeds STATUTORY_MASTER once from sheet 3 of the sample workbook and queues one insert map per
 * data row on a single DbUpdater. Text cells are turned into strings and rate cells are parsed as
 * BigDecimal and stored as double. The ledger, date and audit columns get fixed values instead of
 * sheet values.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;
import app.utils.files.Excel_Reader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Statutory {

	String TABLE_NAME = "STATUTORY_MASTER";
	String fileName = "info/files/samples/sample_data.xls";
	int sheetNo = 3;
	int readColumn = 19;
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
			// String.valueOf turns a null cell into the text "null" instead of a database null.
			cols.put("TAX_TYPE", String.valueOf(arr[1]));
			cols.put("TAX_NAME", String.valueOf(arr[2]));
			cols.put("TAX_DESCRIPTION", String.valueOf(arr[3]));
			cols.put("TAX_NATURE", String.valueOf(arr[4]));
			cols.put("TAXABILITY", String.valueOf(arr[5]));
			cols.put("INTEGRATED_TAX", new BigDecimal(String.valueOf(arr[6])).doubleValue());
			cols.put("STATE_TAX", new BigDecimal(String.valueOf(arr[7])).doubleValue());
			cols.put("CENTRAL_TAX", new BigDecimal(String.valueOf(arr[8])).doubleValue());
			cols.put("CESS", new BigDecimal(String.valueOf(arr[9])).doubleValue());
			cols.put("VAT", new BigDecimal(String.valueOf(arr[10])).doubleValue());
			cols.put("TOTAL_TAX", new BigDecimal(String.valueOf(arr[11])).doubleValue());
			cols.put("LEDGER_ID", 0);
			cols.put("APPLICABLE_FROM", 0);
			// currentTimeMillis is called separately for CREATE_ON and MODIFY_ON, so the two
			// values can differ by a millisecond.
			cols.put("CREATE_ON", System.currentTimeMillis());
			cols.put("CREATE_BY", "default_create");
			cols.put("MODIFY_ON", System.currentTimeMillis());
			cols.put("MODIFY_BY", "default_create");
			// Cells 12 to 17 are skipped, and reading index 18 needs rows of at least 19 cells.
			cols.put("IS_ACTIVE", String.valueOf(arr[18]));

			updater.addQuery(TABLE_NAME, cols);

		}

		updater.executeAll(rows -> System.out.println(rows + " Rows updated in " + TABLE_NAME));

	}

}
