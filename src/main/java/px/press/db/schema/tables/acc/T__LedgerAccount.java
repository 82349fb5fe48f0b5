/*
 * Declares the LEDGER_ACCOUNT table as column-name constants with SQL types. It holds voucher
 * references, DEBIT and CREDIT amounts, a CRDR marker, a BALANCE and audit columns.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "LEDGER_ACCOUNT")
public interface T__LedgerAccount {

	@DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
	String ID = "ID";

	@DataType(type = "BIGINT")
	String SL_NO = "SL_NO";

	@DataType(type = "BIGINT")
	String LONGDATE = "LONGDATE";

	@DataType(type = "BIGINT")
	String LEDGER_ID = "LEDGER_ID";

	@DataType(type = "VARCHAR(100)")
	String VOUCHER_TYPE = "VOUCHER_TYPE";

	@DataType(type = "VARCHAR(100)")
	String VOUCHER_NO = "VOUCHER_NO";

	@DataType(type = "VARCHAR(300)")
	String PARTICULARS = "PARTICULARS";

	@DataType(type = "VARCHAR(300)")
	String NOTE = "NOTE";

	@DataType(type = "DECIMAL(30, 2)")
	String DEBIT = "DEBIT";

	@DataType(type = "DECIMAL(30, 2)")
	String CREDIT = "CREDIT";

	/**
	 * Two characters wide, enough for a two-letter side code.
	 */
	@DataType(type = "VARCHAR(2)")
	String CRDR = "CRDR";

	@DataType(type = "DECIMAL(30, 2)")
	String BALANCE = "BALANCE";

	@DataType(type = "BIGINT")
	String CREATE_ON = "CREATE_ON";

	@DataType(type = "VARCHAR(80)")
	String CREATE_BY = "CREATE_BY";

	@DataType(type = "BIGINT")
	String MODIFY_ON = "MODIFY_ON";

	@DataType(type = "VARCHAR(80)")
	String MODIFY_BY = "MODIFY_BY";

	/**
	 * Unlike the voucher tables, IS_ACTIVE here has no default, so an insert that omits it leaves
	 * the column null.
	 */
	@DataType(type = "VARCHAR(3)")
	String IS_ACTIVE = "IS_ACTIVE";

}
