/*
 * Reads the workbook on read() and keeps the rows for getXLData(); call read() first, as before it
 * the list is empty. Each kept sheet row becomes a fixed-width array filled cell by cell through
 * value().
 */
package app.utils.files;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Reads one sheet of an .xls file: one Object[readColumn] per row, header row included. Numbers
 * come back as Double, text as String, blank cells as null. A missing file or sheet gives an empty
 * list.
 */
public class Excel_Reader {

    String file;
    int sheetNo;
    int readColumn;
    ArrayList<Object[]> data = new ArrayList<>();

    public Excel_Reader(String file, int sheetNo, int readColumn) {
        this.file = file;
        this.sheetNo = sheetNo;
        this.readColumn = readColumn;
    }

    public void read() {
        // A fresh list per call, so a second read replaces the earlier rows instead of appending
        // to them.
        data = new ArrayList<>();
        try (FileInputStream in = new FileInputStream(file); HSSFWorkbook book = new HSSFWorkbook(in)) {
            // Sheets are counted from 0, so sheetNo 2 on a two-sheet book returns with an empty
            // list.
            if (sheetNo >= book.getNumberOfSheets()) {
                return;
            }
            Sheet sheet = book.getSheetAt(sheetNo);
            // getLastRowNum is the zero-based index of the last row, hence the inclusive bound.
            for (int r = 0; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                // Rows never written are null and skipped, so a sheet with rows 0 and 2 gives a
                // list of two, and list positions need not match sheet row numbers.
                if (row == null) {
                    continue;
                }
                Object[] values = new Object[readColumn];
                // Cells beyond readColumn are ignored, and absent cells stay null, so short rows
                // are padded.
                for (int c = 0; c < readColumn; c++) {
                    values[c] = value(row.getCell(c));
                }
                data.add(values);
            }
        } catch (IOException ex) {
            // The error is only printed; callers cannot tell a failed read from an empty sheet.
            System.out.println("Excel_Reader: " + ex.getMessage());
        }
    }

    private Object value(Cell cell) {
        if (cell == null) {
            return null;
        }
        // A formula cell gives its last computed value, by the type of that cached result.
        CellType type = cell.getCellType() == CellType.FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
        switch (type) {
            case NUMERIC:
                return cell.getNumericCellValue();
            case STRING:
                return cell.getStringCellValue();
            // Booleans come back as Boolean; error and blank cells fall to null.
            case BOOLEAN:
                return cell.getBooleanCellValue();
            default:
                return null;
        }
    }

    public ArrayList<Object[]> getXLData() {
        return data;
    }
}
