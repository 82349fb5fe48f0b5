/*
 * Names the columns of the COMPANY table as string constants whose values equal their names, with
 * each column's SQL type text in its @DataType annotation. Unlike the identity columns of the
 * other tables, ID here is a plain BIGINT, so whatever inserts a row must supply the ID itself.
 */
package px.press.db.schema.tables.utility;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "COMPANY")
public interface T__Company {

   @DataType(type = "BIGINT")
   public static final String ID = "ID";

   @DataType(type = "BIGINT")
   public static final String USER_ID = "USER_ID";

   /**
    * PIN_NO is INTEGER, so a value with leading zeros such as 0123 is stored as 123. ZIP below is
    * text and keeps its zeros.
    */
   @DataType(type = "INTEGER")
   public static final String PIN_NO = "PIN_NO";

   @DataType(type = "BIGINT")
   public static final String PLAN_ID = "PLAN_ID";

   @DataType(type = "VARCHAR(50)")
   public static final String APP_NAME = "APP_NAME";

   @DataType(type = "VARCHAR(150)")
   public static final String COMPANY_NAME = "COMPANY_NAME";

   @DataType(type = "VARCHAR(255)")
   public static final String TAG_LINE = "TAG_LINE";

   @DataType(type = "VARCHAR(100)")
   public static final String EMAIL = "EMAIL";

   @DataType(type = "VARCHAR(50)")
   public static final String PHONE_NO = "PHONE_NO";

   /**
    * GSTN, PAN_NO, TIN_NO and CST_NO are text, not numbers, so values with letters or leading
    * zeros are kept as written.
    */
   @DataType(type = "VARCHAR(50)")
   public static final String GSTN = "GSTN";

   @DataType(type = "VARCHAR(50)")
   public static final String PAN_NO = "PAN_NO";

   @DataType(type = "VARCHAR(50)")
   public static final String TIN_NO = "TIN_NO";

   @DataType(type = "VARCHAR(50)")
   public static final String CST_NO = "CST_NO";

   @DataType(type = "VARCHAR(80)")
   public static final String FSSAI_NO = "FSSAI_NO";

   @DataType(type = "VARCHAR(50)")
   public static final String GSTN_REG_TYPE = "GSTN_REG_TYPE";

   @DataType(type = "VARCHAR(100)")
   public static final String WEBSITE = "WEBSITE";

   @DataType(type = "VARCHAR(80)")
   public static final String LICENSE_NO = "LICENSE_NO";

   @DataType(type = "VARCHAR(80)")
   public static final String LICENSE_NO2 = "LICENSE_NO2";

   @DataType(type = "VARCHAR(80)")
   public static final String SERVICE_TAX_NO = "SERVICE_TAX_NO";

   @DataType(type = "VARCHAR(200)")
   public static final String ADDRESS = "ADDRESS";

   @DataType(type = "VARCHAR(50)")
   public static final String CITY = "CITY";

   @DataType(type = "VARCHAR(50)")
   public static final String STATE = "STATE";

   @DataType(type = "VARCHAR(50)")
   public static final String ZIP = "ZIP";

   @DataType(type = "VARCHAR(100)")
   public static final String JURISDICTION = "JURISDICTION";

   /**
    * CURRENT_FYEAR is free text of up to 20 characters, and the column type imposes no format on
    * it.
    */
   @DataType(type = "VARCHAR(20)")
   public static final String CURRENT_FYEAR = "CURRENT_FYEAR";

   /**
    * The three URL columns each hold up to 200 characters, and longer values do not fit the
    * declared type.
    */
   @DataType(type = "VARCHAR(200)")
   public static final String SYNC_URL = "SYNC_URL";

   @DataType(type = "VARCHAR(200)")
   public static final String BACKUP_URL = "BACKUP_URL";

   @DataType(type = "VARCHAR(200)")
   public static final String ONLINE_ACCESS_URL = "ONLINE_ACCESS_URL";

   @DataType(type = "VARCHAR(100)")
   public static final String REGISTRANT_NAME = "REGISTRANT_NAME";

   @DataType(type = "VARCHAR(100)")
   public static final String REGISTRANT_TYPE = "REGISTRANT_TYPE";

   /**
    * REGISTER_ON, VALID_TILL and the other BIGINT moment columns have no SQL date type, so
    * comparing them is a plain numeric comparison.
    */
   @DataType(type = "BIGINT")
   public static final String REGISTER_ON = "REGISTER_ON";

   @DataType(type = "BIGINT")
   public static final String VALID_TILL = "VALID_TILL";

   /**
    * SMS_BALANCE and TOTAL_USAGE are BIGINT counters with no default, so they start as null, not
    * 0, unless the insert sets them.
    */
   @DataType(type = "BIGINT")
   public static final String SMS_BALANCE = "SMS_BALANCE";

   @DataType(type = "VARCHAR(100)")
   public static final String ACTIVATION_CODE = "ACTIVATION_CODE";

   @DataType(type = "BIGINT")
   public static final String TOTAL_USAGE = "TOTAL_USAGE";

   @DataType(type = "INTEGER")
   public static final String TOTAL_USERS = "TOTAL_USERS";

   @DataType(type = "VARCHAR(100)")
   public static final String SERVER_NAME = "SERVER_NAME";

   @DataType(type = "VARCHAR(100)")
   public static final String OS = "OS";

   @DataType(type = "BIGINT")
   public static final String PARTNER_ID = "PARTNER_ID";

   @DataType(type = "BIGINT")
   public static final String SOLD_BY = "SOLD_BY";

   @DataType(type = "BIGINT")
   public static final String CONSULTANT_ID = "CONSULTANT_ID";

   /**
    * IS_LICENCED defaults to 'N' while IS_ACTIVE defaults to 'Y', so a newly inserted row is
    * active but not licensed until it is updated.
    */
   @DataType(type = "VARCHAR(3) DEFAULT 'N'")
   public static final String IS_LICENCED = "IS_LICENCED";

   @DataType(type = "BIGINT")
   public static final String LICENCED_DATE = "LICENCED_DATE";

   @DataType(type = "BIGINT")
   public static final String LAST_ACTIVE = "LAST_ACTIVE";

   @DataType(type = "BIGINT")
   public static final String LAST_BACKUP = "LAST_BACKUP";

   @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
   public static final String IS_ACTIVE = "IS_ACTIVE";

}
