/*
 * Names the columns of the JOB_DESCRIPTION table as string constants equal to their column names,
 * with @DataType holding each column's SQL type text. A row records one job line: its master and
 * job number, type, size and print size, page counts, money totals, dates and delivered quantity.
 * Ids for type and sizes sit next to their text names.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "JOB_DESCRIPTION")
public interface T__JobDescription {

    /**
     * ID is a database-generated identity starting at 1, so inserts must not supply it.
     */
    @DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    /**
     * MASTER_ID is a plain BIGINT with no REFERENCES clause; the database does not check it
     * against any other table.
     */
    @DataType(type = "BIGINT")
    public static final String MASTER_ID = "MASTER_ID";
    @DataType(type = "VARCHAR(60)")
    public static final String JOB_NO = "JOB_NO";
    @DataType(type = "VARCHAR(100)")
    public static final String JOB_TITLE = "JOB_TITLE";
    /**
     * Each id column here is stored beside a text copy of the name, and nothing in the schema ties
     * the pair together, so both must be written together to agree.
     */
    @DataType(type = "BIGINT")
    public static final String JOB_TYPE_ID = "JOB_TYPE_ID";
    @DataType(type = "VARCHAR(100)")
    public static final String JOB_TYPE = "JOB_TYPE";
    @DataType(type = "INTEGER")
    public static final String JOB_QNTY = "JOB_QNTY";
    @DataType(type = "INTEGER")
    public static final String JOB_PAGE = "JOB_PAGE";
    @DataType(type = "BIGINT")
    public static final String JOB_SIZE_ID = "JOB_SIZE_ID";
    @DataType(type = "VARCHAR(100)")
    public static final String JOB_SIZE = "JOB_SIZE";
    @DataType(type = "BIGINT")
    public static final String PRINT_SIZE_ID = "PRINT_SIZE_ID";
    @DataType(type = "VARCHAR(100)")
    public static final String PRINT_SIZE = "PRINT_SIZE";
    /**
     * PAGE_GROUP is an INTEGER here, while the column of the same name in PAGE_GROUP_SETUP is
     * VARCHAR(100).
     */
    @DataType(type = "INTEGER")
    public static final String PAGE_GROUP = "PAGE_GROUP";
    /**
     * The money and rate columns hold two decimal places, so 1250.5 is stored as 1250.50.
     */
    @DataType(type = "DECIMAL(30, 2)")
    public static final String ITEM_TOTAL = "ITEM_TOTAL";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String TAXABLE_VALUE = "TAXABLE_VALUE";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String TAX_PERCENTAGE = "TAX_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String TAX_AMOUNT = "TAX_AMOUNT";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    @DataType(type = "VARCHAR(150)")
    public static final String NOTE = "NOTE";
    /**
     * The three job dates are BIGINT numbers, not SQL dates.
     */
    @DataType(type = "BIGINT")
    public static final String JOB_DATE = "JOB_DATE";
    @DataType(type = "BIGINT")
    public static final String PREVIEW_DATE = "PREVIEW_DATE";
    @DataType(type = "BIGINT")
    public static final String DELIVARY_DATE = "DELIVARY_DATE";
    @DataType(type = "INTEGER")
    public static final String DELIVERED_QNTY = "DELIVERED_QNTY";
    /**
     * IS_ACTIVE defaults to 'Y', a single character in a three-character column, so a check for
     * 'YES' does not match the default.
     */
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";
    
}
