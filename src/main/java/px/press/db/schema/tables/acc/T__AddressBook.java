/*
 * Declares the ADDRESS_BOOK table, which holds contact, registration and membership columns linked
 * to a ledger through LEDGER_ID. Each constant's value is the column name and its @DataType gives
 * the SQL type. The database assigns ID as an identity starting at 1, and day columns such as
 * B_DAY and MEMBERSHIP_EXPIRY are stored as BIGINT values.
 */
package px.press.db.schema.tables.acc;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table(tableName = "ADDRESS_BOOK")
public interface T__AddressBook {

	@DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
	String ID = "ID";

	@Index
	@DataType(type = "BIGINT")
	String LEDGER_ID = "LEDGER_ID";

	@DataType(type = "VARCHAR(200)")
	String CONTACT_PERSON = "CONTACT_PERSON";

	@DataType(type = "VARCHAR(300)")
	String ADDRESS = "ADDRESS";

	@DataType(type = "VARCHAR(50)")
	String LOCALITY = "LOCALITY";

	@DataType(type = "VARCHAR(50)")
	String AREA = "AREA";

	@DataType(type = "VARCHAR(50)")
	String ROUTE = "ROUTE";

	@DataType(type = "VARCHAR(50)")
	String STATE = "STATE";

	/**
	 * STATE_CODE is an INTEGER while STATE is text, so a code is stored as a number such as 27 and
	 * loses any leading zero, as in 07.
	 */
	@DataType(type = "INTEGER")
	String STATE_CODE = "STATE_CODE";

	@DataType(type = "VARCHAR(50)")
	String CITY = "CITY";

	/**
	 * ZIP is text, so codes keep their leading zeros.
	 */
	@DataType(type = "VARCHAR(20)")
	String ZIP = "ZIP";

	@DataType(type = "VARCHAR(100)")
	String PHONE_NO = "PHONE_NO";

	@DataType(type = "VARCHAR(100)")
	String EMAIL = "EMAIL";

	@DataType(type = "VARCHAR(30)")
	String ADHAR_NO = "ADHAR_NO";

	@DataType(type = "VARCHAR(100)")
	String LICENCE_NO = "LICENCE_NO";

	@DataType(type = "VARCHAR(100)")
	String GSTN = "GSTN";

	@DataType(type = "VARCHAR(30)")
	String PAN_IT_NO = "PAN_IT_NO";

	@DataType(type = "VARCHAR(30)")
	String SALES_TAX_NO = "SALES_TAX_NO";

	@DataType(type = "VARCHAR(30)")
	String CST_NO = "CST_NO";

	@DataType(type = "VARCHAR(50)")
	String GST_REG_TYPE = "GST_REG_TYPE";

	@DataType(type = "VARCHAR(30)")
	String CUSTOMER_TYPE = "CUSTOMER_TYPE";

	@DataType(type = "VARCHAR(30)")
	String MEMBER_NO = "MEMBER_NO";

	@DataType(type = "VARCHAR(30)")
	String MEMBER_TYPE = "MEMBER_TYPE";

	@DataType(type = "BIGINT")
	String B_DAY = "B_DAY";

	@DataType(type = "BIGINT")
	String A_DAY = "A_DAY";

	@DataType(type = "BIGINT")
	String MEMBERSHIP_ISSUED = "MEMBERSHIP_ISSUED";

	@DataType(type = "BIGINT")
	String MEMBERSHIP_EXPIRY = "MEMBERSHIP_EXPIRY";

	@DataType(type = "DECIMAL(30, 2)")
	String MEMBERSHIP_AMOUNT = "MEMBERSHIP_AMOUNT";

	@DataType(type = "INTEGER")
	String POINTS = "POINTS";

	/**
	 * DECIMAL(13, 2) allows 11 digits before the point and two after, a narrower range than the
	 * DECIMAL(30, 2) used for MEMBERSHIP_AMOUNT.
	 */
	@DataType(type = "DECIMAL(13, 2)")
	String POINTS_DIVDER = "POINTS_DIVDER";

	@DataType(type = "VARCHAR(30)")
	String REFER_BY = "REFER_BY";

	@DataType(type = "BIGINT")
	String LONGDATE = "LONGDATE";

	@DataType(type = "BIGINT")
	String CONVERTED_DATE = "CONVERTED_DATE";

}
