/*
 * Declares the LEDGER_DETAIL table, which holds per-ledger settings and totals, as column-name
 * constants with their SQL types.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "LEDGER_DETAIL")
public interface T__LedgerDetail {

	@DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
	String ID = "ID";

	@DataType(type = "BIGINT")
	String LEDGER_ID = "LEDGER_ID";

	@DataType(type = "INTEGER")
	String LEDGER_TYPE = "LEDGER_TYPE";

	@DataType(type = "VARCHAR(3)")
	String INVENTORY_VALUE = "INVENTORY_VALUE";

	@DataType(type = "VARCHAR(3)")
	String COST_CENTER = "COST_CENTER";

	@DataType(type = "DECIMAL(30, 2)")
	String TAX_RATE = "TAX_RATE";

	@DataType(type = "DECIMAL(30, 2)")
	String INTEREST_RATE = "INTEREST_RATE";

	@DataType(type = "DECIMAL(30, 2)")
	String CREDIT_LIMIT = "CREDIT_LIMIT";

	@DataType(type = "VARCHAR(3)")
	String CAN_EDIT_FROM_LEDGER_MASTER = "CAN_EDIT_FROM_LEDGER_MASTER";

	@DataType(type = "VARCHAR(3)")
	String SHOW_IN_LEDGER_MASTER = "SHOW_IN_LEDGER_MASTER";

	/**
	 * SHOW_IN_SALE and GST_APPLICABLE default to 'NO', while the other VARCHAR(3) flags have no
	 * default and stay null when an insert omits them.
	 */
	@DataType(type = "VARCHAR(3) DEFAULT 'NO' ")
	String SHOW_IN_SALE = "SHOW_IN_SALE";

	@DataType(type = "VARCHAR(3) DEFAULT 'NO' ")
	String GST_APPLICABLE = "GST_APPLICABLE";

	/**
	 * The balance columns use DECIMAL(30, 6), with six decimal places against the two of TAX_RATE
	 * and CREDIT_LIMIT, so a value such as 10.123456 is held exactly here.
	 */
	@DataType(type = "DECIMAL(30, 6)")
	String OPENING_BALANCE = "OPENING_BALANCE";

	@DataType(type = "DECIMAL(30, 6)")
	String TOTAL_DEBIT = "TOTAL_DEBIT";

	@DataType(type = "DECIMAL(30, 6)")
	String TOTAL_CREDIT = "TOTAL_CREDIT";

	@DataType(type = "VARCHAR(2)")
	String CRDR = "CRDR";

	@DataType(type = "DECIMAL(30, 6)")
	String BALANCE = "BALANCE";

}
