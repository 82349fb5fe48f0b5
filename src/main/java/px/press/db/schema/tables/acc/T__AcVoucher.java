/*
 * Declares the AC_VOUCHER table. Each constant is a column name and its @DataType gives the SQL
 * type, grouped into book, ledger, transaction, reference and statutory sections. The database
 * assigns ID itself, and amounts use DECIMAL(30, 2), which keeps 28 digits before the point and
 * two after.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "AC_VOUCHER")
public interface T__AcVoucher {

	/**
	 * GENERATED ALWAYS means the database numbers rows 1, 2, 3 and so on, and an insert that
	 * supplies its own ID value is rejected.
	 */
	@DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
	String ID = "ID";

	@DataType(type = "BIGINT")
	String LONGDATE = "LONGDATE";

	// Book Information =====================================
	@DataType(type = "VARCHAR(20)")
	String PREFIX = "PREFIX";

	@DataType(type = "VARCHAR(20)")
	String FYEAR = "FYEAR";

	@DataType(type = "VARCHAR(50)")
	String VCH_NO = "VCH_NO";

	@DataType(type = "VARCHAR(50)")
	String VCH_TYPE = "VCH_TYPE";

	@DataType(type = "BIGINT")
	String NUM = "NUM";

	//Ledger Information =====================================

	@DataType(type = "BIGINT")
	String DR_LEDGER_ID = "DR_LEDGER_ID";

	@DataType(type = "BIGINT")
	String CR_LEDGER_ID = "CR_LEDGER_ID";

	@DataType(type = "VARCHAR(200)")
	String PARTICULARS = "PARTICULARS";

	@DataType(type = "VARCHAR(300)")
	String NOTES = "NOTES";

	@DataType(type = "DECIMAL(30, 2)")
	String AMOUNT = "AMOUNT";

	//Transaction Information =====================================

	@DataType(type = "VARCHAR(20)")
	String MODE = "MODE";

	@DataType(type = "VARCHAR(50)")
	String INST_NO = "INST_NO";

	/**
	 * INST_DATE, like REF_DATE and REF_DUE_DATE, is stored as text, unlike the BIGINT LONGDATE, so
	 * comparisons on it are string comparisons.
	 */
	@DataType(type = "VARCHAR(50)")
	String INST_DATE = "INST_DATE";

	@DataType(type = "VARCHAR(150)")
	String BANK_NAME = "BANK_NAME";

	//Ref Information =====================================

	@DataType(type = "VARCHAR(50)")
	String REF_TYPE = "REF_TYPE";

	@DataType(type = "VARCHAR(50)")
	String REF_NO = "REF_NO";

	@DataType(type = "VARCHAR(50)")
	String REF_DATE = "REF_DATE";

	@DataType(type = "DECIMAL(30, 2)")
	String REF_AMOUNT = "REF_AMOUNT";

	@DataType(type = "VARCHAR(50)")
	String REF_DUE_DATE = "REF_DUE_DATE";

	//Statutory Information =====================================

	@DataType(type = "BIGINT")
	String STATUTORY_ID = "STATUTORY_ID";

	@DataType(type = "BIGINT")
	String STATUTORY_LEDGER_ID = "STATUTORY_LEDGER_ID";

	@DataType(type = "VARCHAR(50)")
	String TAX_NAME = "TAX_NAME";

	@DataType(type = "VARCHAR(20)")
	String TAX_TYPE = "TAX_TYPE";

	/**
	 * Rates share the DECIMAL(30, 2) type of the amounts, so a rate is held to two decimal places,
	 * for example 18.00.
	 */
	@DataType(type = "DECIMAL(30, 2)")
	String TAX_PERCENTAGE = "TAX_PERCENTAGE";

	@DataType(type = "DECIMAL(30, 2)")
	String TAX_AMOUNT = "TAX_AMOUNT";

	@DataType(type = "DECIMAL(30, 2)")
	String TOTAL_AMOUNT = "TOTAL_AMOUNT";

	/**
	 * ACID_DR, ACID_CR and ACID_TAX are plain BIGINT columns with no key constraint in their type
	 * text.
	 */
	@DataType(type = "BIGINT")
	String ACID_DR = "ACID_DR";

	@DataType(type = "BIGINT")
	String ACID_CR = "ACID_CR";

	@DataType(type = "BIGINT")
	String ACID_TAX = "ACID_TAX";
	
	@DataType(type = "BIGINT")
	String CREATE_ON = "CREATE_ON";

	@DataType(type = "VARCHAR(50)")
	String CREATE_BY = "CREATE_BY";

	@DataType(type = "BIGINT")
	String MODIFY_ON = "MODIFY_ON";

	@DataType(type = "VARCHAR(50)")
	String MODIFY_BY = "MODIFY_BY";

	/**
	 * Rows are active by default; the three-character column holds YES or NO.
	 */
	@DataType(type = "VARCHAR(3) DEFAULT 'YES' ")
	String IS_ACTIVE = "IS_ACTIVE";

}
