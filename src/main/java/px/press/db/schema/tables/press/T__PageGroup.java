/*
 * Names the columns of the PAGE_GROUP_SETUP table as string constants equal to their column names,
 * with @DataType type text. Each row pairs a job size and a print size, each stored as an id and a
 * name, with page-group values.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "PAGE_GROUP_SETUP")
public interface T__PageGroup {

    @DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    /**
     * Each size is stored as both an id and a name, and the schema does not keep the two in step.
     */
    @DataType(type = "BIGINT")
    public static final String JOB_SIZE_ID = "JOB_SIZE_ID";
    @DataType(type = "VARCHAR(100)")
    public static final String JOB_SIZE_NAME = "JOB_SIZE_NAME";
    @DataType(type = "BIGINT")
    public static final String PRINT_SIZE_ID = "PRINT_SIZE_ID";
    @DataType(type = "VARCHAR(100)")
    public static final String PRINT_SIZE_NAME = "PRINT_SIZE_NAME";
    @DataType(type = "VARCHAR(100)")
    public static final String GROUP_FOR = "GROUP_FOR";
    /**
     * PAGE_GROUP is text, while PAGE_GROUPS is an INTEGER count.
     */
    @DataType(type = "VARCHAR(100)")
    public static final String PAGE_GROUP = "PAGE_GROUP";
    @DataType(type = "INTEGER")
    public static final String PAGE_GROUPS = "PAGE_GROUPS";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
