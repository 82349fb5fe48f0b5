/*
 * Declares the WIN_03 table: the shared job, process, group, size and pricing columns of WIN_01,
 * plus colour names and page, page group, forma and impression counts.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "WIN_03")
public interface T__Win_03 {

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

    @DataType(type = "BIGINT")
    final String SIZE_ID = "SIZE_ID";
    @DataType(type = "VARCHAR(100)")
    final String SIZE_NAME = "SIZE_NAME";
    @DataType(type = "VARCHAR(50)")
    final String UNIT_NAME = "UNIT_NAME";
    /**
     * COLOUR_NAMES is a single VARCHAR(100), so all names for a row must fit together in 100
     * characters rather than taking a row each.
     */
    @DataType(type = "VARCHAR(100)")
    final String COLOUR_NAMES = "COLOUR_NAMES";

    @DataType(type = "INTEGER")
    final String QNTY = "QNTY";
    @DataType(type = "INTEGER")
    final String PAGE = "PAGE";
    @DataType(type = "INTEGER")
    final String PAGE_GROUP = "PAGE_GROUP";
    /**
     * FORMA is DECIMAL(10, 2), the only non-money decimal here, with two digits after the point
     * and at most eight before it, so 12345678.99 is the largest value that fits.
     */
    @DataType(type = "DECIMAL(10, 2)")
    final String FORMA = "FORMA";
    /**
     * IMPRESSION is BIGINT while QNTY, PAGE and PAGE_GROUP are INTEGER, so it can hold values
     * beyond the INTEGER limit of 2147483647.
     */
    @DataType(type = "BIGINT")
    final String IMPRESSION = "IMPRESSION";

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
     * Audit times are stored as BIGINT numbers, not a date type.
     */
    @DataType(type = "BIGINT")
    final String CREATE_ON = "CREATE_ON";
    @DataType(type = "BIGINT")
    final String MODIFY_ON = "MODIFY_ON";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
    final String IS_ACTIVE = "IS_ACTIVE";

}
