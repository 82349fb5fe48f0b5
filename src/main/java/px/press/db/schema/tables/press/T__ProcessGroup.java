/*
 * Declares the PROCESS_GROUP table for the app.db.schema annotations: @Table gives the table name,
 * and each String constant names a column whose @DataType string carries its SQL type and options.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "PROCESS_GROUP")
public interface T__ProcessGroup {

    /**
     * The database assigns ID from 1 upward in steps of 1, so inserts leave this column out; this
     * type string declares no primary key.
     */
    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    final String ID = "ID";
    @DataType(type = "BIGINT")
    final String P_ID = "P_ID";
    @DataType(type = "VARCHAR(100)")
    final String GROUP_NAME = "GROUP_NAME";
    @DataType(type = "VARCHAR(50)")
    final String UNIT = "UNIT";
    @DataType(type = "VARCHAR(10)")
    final String DIFF_SIZE = "DIFF_SIZE";
    @DataType(type = "VARCHAR(50)")
    final String QNTY_POLICY = "QNTY_POLICY";
    @DataType(type = "VARCHAR(50)")
    final String SIZE_POLICY = "SIZE_POLICY";
    @DataType(type = "VARCHAR(3)")
    final String TRACK_STATUS = "TRACK_STATUS";
    @DataType(type = "VARCHAR(3)")
    final String TRACK_INVENTORY = "TRACK_INVENTORY";
    @DataType(type = "VARCHAR(3)")
    final String IS_PRIMARY = "IS_PRIMARY";
    @DataType(type = "INTEGER")
    final String WIN = "WIN";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    final String IS_ACTIVE = "IS_ACTIVE";

}
