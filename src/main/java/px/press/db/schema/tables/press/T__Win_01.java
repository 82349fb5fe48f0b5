/*
 * Declares the WIN_01 table, whose rows carry a job, process, process group and size reference,
 * each by ID and by name, with counts, make-ready and unit pricing, an adjustment and an amount,
 * plus audit columns. Each constant's value equals its name, so the constant can stand for the
 * column wherever a column name string is needed.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "WIN_01")
public interface T__Win_01 {

    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    final String ID = "ID";
    @DataType(type = "BIGINT")
    final String MASTER_ID = "MASTER_ID";
    /**
     * Each reference is kept as an ID beside a copied name, and the type strings declare no
     * foreign key, so the database does not check these IDs against other tables.
     */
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

    @DataType(type = "BIGINT")
    final String SIZE_ID = "SIZE_ID";
    @DataType(type = "VARCHAR(100)")
    final String SIZE_NAME = "SIZE_NAME";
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
    /**
     * CREATE_ON and MODIFY_ON are BIGINT rather than a date or timestamp type, so the database
     * stores them as plain numbers.
     */
    @DataType(type = "BIGINT")
    final String CREATE_ON = "CREATE_ON";
    @DataType(type = "BIGINT")
    final String MODIFY_ON = "MODIFY_ON";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
    final String IS_ACTIVE = "IS_ACTIVE";

}
