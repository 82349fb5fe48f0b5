/*
 * Declares the LEDGER_GROUP table as column-name constants with SQL types. ID is a
 * database-assigned identity, and PARENT_ID is a plain BIGINT with no declared constraint.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "LEDGER_GROUP")
public interface T__LedgerGroup {

	@DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
	String ID = "ID";

	@DataType(type = "BIGINT")
	String PARENT_ID = "PARENT_ID";

	@DataType(type = "VARCHAR(50)")
	String GROUP_NAME = "GROUP_NAME";

	@DataType(type = "VARCHAR(50)")
	String NATURE = "NATURE";

	@DataType(type = "VARCHAR(3)")
	String HAS_ADDRESS = "HAS_ADDRESS";

	@DataType(type = "VARCHAR(3)")
	String INTEREST = "INTEREST";

}
