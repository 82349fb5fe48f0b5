/*
 * Declares the WIN_02 table with the same job, process, group, pricing and audit columns as WIN_01
 * but without SIZE_ID and SIZE_NAME, so a row here names no size.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "WIN_02")
public interface T__Win_02 {

    /**
     * The database generates ID starting at 1, so inserts omit it; the type string declares no
     * primary key or unique constraint.
     */
    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    final String ID = "ID";
    @DataType(type = "BIGINT")
    final String MASTER_ID = "MASTER_ID";
    @DataType(type = "BIGINT")
    final String JOB_DESCRIPTION_ID = "JOB_DESCRIPTION_ID";
    @DataType(type = "VARCHAR(60)")
    final String JOB_NO = "JOB_NO";

    @DataType(type = "BIGINT")
    final String PROCESS_ID = "PROCESS_ID";
    @DataType(type = "VARCHAR(100)")
    final String PROCESS_NAME = "PROCESS_NAME";

    @DataType(type = "BIGINT")
    final String PROCESS_GROUP_ID = "PROCESS_GROUP_ID";
    @DataType(type = "VARCHAR(100)")
    final String PROCESS_GROUP_NAME = "PROCESS_GROUP_NAME";

    @DataType(type = "VARCHAR(50)")
    final String UNIT_NAME = "UNIT_NAME";
    @DataType(type = "INTEGER")
    final String QNTY = "QNTY";
    @DataType(type = "INTEGER")
    final String SET_QNTY = "SET_QNTY";
    @DataType(type = "INTEGER")
    final String MAKE_READY_VALUE = "MAKE_READY_VALUE";
    @DataType(type = "DECIMAL(30, 2)")
    final String MAKE_READY_PRICE = "MAKE_READY_PRICE";
    @DataType(type = "INTEGER")
    final String UNIT_VALUE = "UNIT_VALUE";
    @DataType(type = "DECIMAL(30, 2)")
    final String PRICE = "PRICE";
    /**
     * ADJUSTMENT and AMOUNT share the two-decimal DECIMAL(30, 2) type of the prices, so values
     * with up to 28 integer digits fit.
     */
    @DataType(type = "DECIMAL(30, 2)")
    final String ADJUSTMENT = "ADJUSTMENT";
    @DataType(type = "DECIMAL(30, 2)")
    final String AMOUNT = "AMOUNT";

    @DataType(type = "VARCHAR(200)")
    final String NOTE = "NOTE";

    @DataType(type = "VARCHAR(100)")
    final String CREATE_BY = "CREATE_BY";
    @DataType(type = "VARCHAR(100)")
    final String MODIFY_BY = "MODIFY_BY";
    @DataType(type = "BIGINT")
    final String CREATE_ON = "CREATE_ON";
    @DataType(type = "BIGINT")
    final String MODIFY_ON = "MODIFY_ON";
    /**
     * A row inserted without IS_ACTIVE gets 'Y', and the column holds at most three characters.
     */
    @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
    final String IS_ACTIVE = "IS_ACTIVE";

}
