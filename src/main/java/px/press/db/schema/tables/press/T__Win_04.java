/*
 * Declares the WIN_04 table: the shared job, process, group, pricing and audit columns, with
 * WIDTH, HEIGHT and TOTAL_AREA in place of a size reference, so each row carries its own
 * dimensions.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "WIN_04")
public interface T__Win_04 {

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
    /**
     * WIDTH, HEIGHT and TOTAL_AREA are DOUBLE with no fixed scale.
     */
    @DataType(type = "DOUBLE")
    final String WIDTH = "WIDTH";
    @DataType(type = "DOUBLE")
    final String HEIGHT = "HEIGHT";
    /**
     * TOTAL_AREA is a plain column, not a generated one, so the database does not keep it in step
     * with WIDTH and HEIGHT; whatever writes the row must set it.
     */
    @DataType(type = "DOUBLE")
    final String TOTAL_AREA = "TOTAL_AREA";

    @DataType(type = "INTEGER")
    final String QNTY = "QNTY";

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
     * CREATE_ON and MODIFY_ON are BIGINT numbers, while CREATE_BY and MODIFY_BY above hold up to
     * 100 characters.
     */
    @DataType(type = "BIGINT")
    final String CREATE_ON = "CREATE_ON";
    @DataType(type = "BIGINT")
    final String MODIFY_ON = "MODIFY_ON";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
    final String IS_ACTIVE = "IS_ACTIVE";

}
