/*
 * Names the columns of the USER_LOGIN table as string constants with their SQL type text. The
 * database assigns ID from 1 upward.
 */
package px.press.db.schema.tables.utility;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "USER_LOGIN")
public interface T__UserLogin {

   @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
   public static final String ID = "ID";

   @DataType(type = "VARCHAR(100)")
   public static final String USERNAME = "USERNAME";

   @DataType(type = "VARCHAR(100)")
   public static final String SYSTEM_NAME = "SYSTEM_NAME";

   /**
    * LOGIN_FROM and LOGIN_TO are BIGINT with no default, so LOGIN_TO stays null until it is
    * written.
    */
   @DataType(type = "BIGINT")
   public static final String LOGIN_FROM = "LOGIN_FROM";

   @DataType(type = "BIGINT")
   public static final String LOGIN_TO = "LOGIN_TO";

   /**
    * A row inserted with neither flag set starts with IS_SYNCED as 'N' and IS_LOGGED as 'Y'.
    */
   @DataType(type = "VARCHAR(3) DEFAULT 'N'")
   public static final String IS_SYNCED = "IS_SYNCED";

   @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
   public static final String IS_LOGGED = "IS_LOGGED";

}
