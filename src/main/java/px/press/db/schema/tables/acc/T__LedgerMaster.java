/*
 * Names the columns of the LEDGER_MASTER table as string constants, each equal to its own column
 * name. The @Table annotation carries the table name, and each @DataType gives the SQL type text
 * for the column beside it. Interface fields are implicitly public static final, so the repeated
 * modifiers change nothing.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "LEDGER_MASTER")
public interface T__LedgerMaster {

    /**
     * GENERATED ALWAYS makes the database supply ID, starting at 1 and rising by 1 per inserted
     * row, so an insert must leave this column out rather than give a value.
     */
    @DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    @DataType(type = "VARCHAR(200)")
    public static final String LEDGER_NAME = "LEDGER_NAME";
    @DataType(type = "VARCHAR(200)")
    public static final String LEDGER_ALIAS = "LEDGER_ALIAS";
    /**
     * The two group ids are plain BIGINT with no REFERENCES clause, so the database does not check
     * that a matching group row exists.
     */
    @DataType(type = "BIGINT")
    public static final String PARENT_GROUP_ID = "PARENT_GROUP_ID";
    @DataType(type = "BIGINT")
    public static final String CHILD_GROUP_ID = "CHILD_GROUP_ID";
    @DataType(type = "VARCHAR(50)")
    public static final String NATURE = "NATURE";
    /**
     * MAINTAIN_OUTSTANDING, IS_VISIBLE and IS_ACTIVE are three-character text flags; only the last
     * two have a default, and 'YES' fills all three characters.
     */
    @DataType(type = "VARCHAR(3)")
    public static final String MAINTAIN_OUTSTANDING = "MAINTAIN_OUTSTANDING";
    /**
     * Creation and modification times are held as BIGINT numbers, not SQL date types.
     */
    @DataType(type = "BIGINT")
    public static final String CREATE_ON = "CREATE_ON";
    @DataType(type = "VARCHAR(80)")
    public static final String CREATE_BY = "CREATE_BY";
    @DataType(type = "BIGINT")
    public static final String MODIFY_ON = "MODIFY_ON";
    @DataType(type = "VARCHAR(80)")
    public static final String MODIFY_BY = "MODIFY_BY";
    @DataType(type = "VARCHAR(3) DEFAULT 'YES' ")
    public static final String IS_VISIBLE = "IS_VISIBLE";
    @DataType(type = "VARCHAR(3) DEFAULT 'YES' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
