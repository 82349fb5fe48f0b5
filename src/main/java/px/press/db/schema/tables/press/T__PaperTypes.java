/*
 * Names the three columns of the PAPER_TYPES table, the id, type name and active flag, as
 * constants with their SQL type text.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "PAPER_TYPES")
public interface T__PaperTypes {

    /**
     * ID is a primary key with no identity, so callers supply it, and a duplicate is rejected.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";
    @DataType(type = "VARCHAR(100)")
    public static final String TYPE_NAME = "TYPE_NAME";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";
}
