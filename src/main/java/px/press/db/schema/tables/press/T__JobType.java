/*
 * Names the columns of the JOB_TYPES table as string constants equal to their column names, each
 * with @DataType SQL type text. A row holds a job type's name, an HSN code and statutory id, and
 * three-character flags that govern size, print size, quantity and page handling.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "JOB_TYPES")
public interface T__JobType {

    @DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    @DataType(type = "VARCHAR(30)")
    public static final String HSN_CODE = "HSN_CODE";
    /**
     * STATUTORY_ID has no REFERENCES clause, so the database does not check it.
     */
    @DataType(type = "BIGINT")
    public static final String STATUTORY_ID = "STATUTORY_ID";
    @DataType(type = "VARCHAR(100)")
    public static final String JOB_TYPE = "JOB_TYPE";
    /**
     * The five flag columns have no default, so they are null until written; only IS_ACTIVE
     * defaults, to 'Y'.
     */
    @DataType(type = "VARCHAR(3)")
    public static final String JOB_HAS_SIZE = "JOB_HAS_SIZE";
    @DataType(type = "VARCHAR(3)")
    public static final String JOB_HAS_PRINT_SIZE = "JOB_HAS_PRINT_SIZE";
    @DataType(type = "VARCHAR(3)")
    public static final String CALCULATE_QNTY = "CALCULATE_QNTY";
    @DataType(type = "VARCHAR(3)")
    public static final String COUNT_PAGE = "COUNT_PAGE";
    @DataType(type = "VARCHAR(3)")
    public static final String MULTIPLE_PAGE = "MULTIPLE_PAGE";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
