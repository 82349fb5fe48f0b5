/*
 * Names the columns of the STATUTORY_MASTER table as string constants equal to their column names,
 * each paired by @DataType with its SQL type text. The table holds a tax entry's name, nature and
 * taxability, its rate columns and total, the ledger it points to, and audit and active columns.
 * @Table supplies the table name.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "STATUTORY_MASTER")
public interface T__Statutory {

    /**
     * The database generates ID as an identity starting at 1 and stepping by 1, so inserts omit
     * it.
     */
    @DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    @DataType(type = "VARCHAR(50)")
    public static final String TAX_TYPE = "TAX_TYPE";
    @DataType(type = "VARCHAR(200)")
    public static final String TAX_NAME = "TAX_NAME";
    @DataType(type = "VARCHAR(200)")
    public static final String TAX_DESCRIPTION = "TAX_DESCRIPTION";
    @DataType(type = "VARCHAR(100)")
    public static final String TAX_NATURE = "TAX_NATURE";
    @DataType(type = "VARCHAR(30)")
    public static final String TAXABILITY = "TAXABILITY";
    /**
     * The tax columns are DECIMAL(30, 2): two digits after the point and at most 28 before it, so
     * a rate of 18 is held as 18.00.
     */
    @DataType(type = "DECIMAL(30, 2)")
    public static final String INTEGRATED_TAX = "INTEGRATED_TAX";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String STATE_TAX = "STATE_TAX";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String CENTRAL_TAX = "CENTRAL_TAX";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String CESS = "CESS";
    @DataType(type = "DECIMAL(30, 2)")

    public static final String VAT = "VAT";
    /**
     * TOTAL_TAX is a stored column of its own; nothing in this type text derives it from the rate
     * columns, so writers must keep it in step.
     */
    @DataType(type = "DECIMAL(30, 2)")
    public static final String TOTAL_TAX = "TOTAL_TAX";
    /**
     * LEDGER_ID has no REFERENCES clause, so the database does not enforce a matching ledger row.
     */
    @DataType(type = "BIGINT")
    public static final String LEDGER_ID = "LEDGER_ID";
    /**
     * APPLICABLE_FROM is a BIGINT, like the create and modify times, not an SQL date.
     */
    @DataType(type = "BIGINT")
    public static final String APPLICABLE_FROM = "APPLICABLE_FROM";
    @DataType(type = "BIGINT")
    public static final String CREATE_ON = "CREATE_ON";
    @DataType(type = "VARCHAR(80)")
    public static final String CREATE_BY = "CREATE_BY";
    @DataType(type = "BIGINT")
    public static final String MODIFY_ON = "MODIFY_ON";
    @DataType(type = "VARCHAR(80)")
    public static final String MODIFY_BY = "MODIFY_BY";
    /**
     * IS_ACTIVE defaults to 'YES', matching the ledger master table but not the 'Y' default used
     * by the press tables.
     */
    @DataType(type = " VARCHAR(3) DEFAULT 'YES' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
