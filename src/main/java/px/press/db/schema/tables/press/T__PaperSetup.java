/*
 * Names the columns of the PAPER_SETUP table as string constants equal to their column names, with
 * @DataType SQL type text. A row describes a paper: its company and quality as text, its
 * dimensions, GSM and weight, its names, a sheet count, and kilogram, sheet and ream prices.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "PAPER_SETUP")
public interface T__PaperSetup {

    /**
     * ID is a generated identity starting at 1 whose type text declares no PRIMARY KEY.
     */
    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    @DataType(type = "VARCHAR(100)")
    public static final String COMPANY = "COMPANY";
    @DataType(type = "VARCHAR(100)")
    public static final String QUALITY = "QUALITY";
    /**
     * WIDTH, HEIGHT and WEIGHT are DOUBLE, binary floating point, so a value such as 0.1 is held
     * only approximately; GSM and SHEET are integers.
     */
    @DataType(type = "DOUBLE")
    public static final String WIDTH = "WIDTH";
    @DataType(type = "DOUBLE")
    public static final String HEIGHT = "HEIGHT";
    @DataType(type = "INTEGER")
    public static final String GSM = "GSM";
    @DataType(type = "DOUBLE")
    public static final String WEIGHT = "WEIGHT";
    @DataType(type = "VARCHAR(100)")
    public static final String PAPER_NAME = "PAPER_NAME";
    @DataType(type = "VARCHAR(100)")
    public static final String DISPLAY_NAME = "DISPLAY_NAME";
    @DataType(type = "INTEGER")
    public static final String SHEET = "SHEET";
    /**
     * The three prices are DECIMAL(30, 2), exact to two decimal places.
     */
    @DataType(type = "DECIMAL(30, 2)")
    public static final String KG_PRICE = "KG_PRICE";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String SHEET_PRICE = "SHEET_PRICE";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String REAM_PRICE = "REAM_PRICE";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
