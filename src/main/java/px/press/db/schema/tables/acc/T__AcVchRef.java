/*
 * Declares the AC_VOUCHER_REF table as constants whose values are the column names. Each constant
 * carries the SQL type text for its column, and the table name comes from @Table.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "AC_VOUCHER_REF")
public interface T__AcVchRef {

	/**
	 * ID is a plain primary key with no identity clause, so every insert must supply a unique
	 * value.
	 */
	@DataType(type = "BIGINT PRIMARY KEY")
	String ID = "ID";

	// Parent Of Child Table Id,Row Id

	@DataType(type = "BIGINT")
	String PARENT_ID = "PARENT_ID";

	// Ledger Id, Ref Type

	@DataType(type = "BIGINT")
	String LEDGER_ID = "LEDGER_ID";

	@DataType(type = "VARCHAR(50)")
	String REF_TYPE = "REF_TYPE";

	// table name and Row id

	@DataType(type = "VARCHAR(100)")
	String TABLE_NAME = "TABLE_NAME";

	@DataType(type = "BIGINT")
	String TABLE_ROW_ID = "TABLE_ROW_ID";

	// Voucher Column Name
	@DataType(type = "VARCHAR(100)")
	String VCH_COLUMN_NAME = "VCH_COLUMN_NAME";

	// Voucher Details
	@DataType(type = "BIGINT")
	String VCH_DATE = "VCH_DATE";

	@DataType(type = "INTEGER")
	String VCH_CREDIT_TERM = "VCH_CREDIT_TERM";

	@DataType(type = "BIGINT")
	String VCH_DUE_DATE = "VCH_DUE_DATE";

	@DataType(type = "VARCHAR(50)")
	String VCH_TYPE = "VCH_TYPE";

	@DataType(type = "VARCHAR(50)")
	String VCH_NO = "VCH_NO";

	/**
	 * One character wide, so only a single-letter flag fits.
	 */
	@DataType(type = "VARCHAR(1)")
	String IS_DEBIT = "IS_DEBIT";

	@DataType(type = "DECIMAL(30, 2)")
	String VCH_AMOUNT = "VCH_AMOUNT";

	@DataType(type = "DECIMAL(30, 2)")
	String CASH_AMOUNT = "CASH_AMOUNT";

	@DataType(type = "DECIMAL(30, 2)")
	String BANK_AMOUNT = "BANK_AMOUNT";

	// Paid Amount For Each Reference
	@DataType(type = "DECIMAL(30, 2) DEFAULT 0 ")
	String PAID_AMOUNT = "PAID_AMOUNT";

	/**
	 * Like PAID_AMOUNT, this defaults to 0 when an insert omits it, so sums over these columns see
	 * zero rather than null.
	 */
	@DataType(type = "DECIMAL(30, 2)  DEFAULT 0 ")
	String BALANCE_AMOUNT = "BALANCE_AMOUNT";

	@DataType(type = "BIGINT")
	String LAST_PAYMENT = "LAST_PAYMENT";

	@DataType(type = "BIGINT")
	String CREATE_ON = "CREATE_ON";

	@DataType(type = "VARCHAR(50)")
	String CREATE_BY = "CREATE_BY";

	@DataType(type = "BIGINT")
	String MODIFY_ON = "MODIFY_ON";

	@DataType(type = "VARCHAR(50)")
	String MODIFY_BY = "MODIFY_BY";

	/**
	 * DEFAULT 'YES' makes rows active unless an insert gives another value; VARCHAR(3) holds YES
	 * or NO.
	 */
	@DataType(type = "VARCHAR(3) DEFAULT 'YES' ")
	String IS_ACTIVE = "IS_ACTIVE";

}
