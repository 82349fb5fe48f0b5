/*
 * Declares the WIN_06 table: the shared job, process, group and size columns, plus a paper
 * reference with PRICE_IN_KG and PRICE_IN_SHEET, page and set counts, wastage, two three-character
 * flags and a sheet count. Unlike the other WIN tables here, it has no make-ready, unit value or
 * price columns, only ADJUSTMENT and AMOUNT.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "WIN_06")
public interface T__Win_06 {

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
    /**
     * The paper is kept as PAPER_ID beside a copied PAPER_NAME, like the process, group and size
     * pairs, and no foreign key is declared for it.
     */
    @DataType(type = "BIGINT")
    final String PAPER_ID = "PAPER_ID";
    @DataType(type = "VARCHAR(100)")
    final String PAPER_NAME = "PAPER_NAME";
    @DataType(type = "DECIMAL(30, 2)")
    final String PRICE_IN_KG = "PRICE_IN_KG";
    @DataType(type = "DECIMAL(30, 2)")
    final String PRICE_IN_SHEET = "PRICE_IN_SHEET";

    /**
     * This table names the count JOB_QNTY where the other WIN tables use QNTY, so code that reads
     * the shared columns must use this constant here.
     */
    @DataType(type = "INTEGER")
    final String JOB_QNTY = "JOB_QNTY";
    @DataType(type = "INTEGER")
    final String PAGE = "PAGE";
    @DataType(type = "INTEGER")
    final String PAGE_GROUP = "PAGE_GROUP";

    @DataType(type = "INTEGER")
    final String SET_QNTY = "SET_QNTY";
    @DataType(type = "INTEGER")
    final String WASTAGE = "WASTAGE";

    /**
     * BOTH_SIDE and BY_PARTY are VARCHAR(3) with no default, so unlike IS_ACTIVE, an insert that
     * omits them leaves them null.
     */
    @DataType(type = "VARCHAR(3)")
    final String BOTH_SIDE = "BOTH_SIDE";
    @DataType(type = "VARCHAR(3)")
    final String BY_PARTY = "BY_PARTY";

    @DataType(type = "INTEGER")
    final String SHEET = "SHEET";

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
    @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
    final String IS_ACTIVE = "IS_ACTIVE";

}
