/*
 * Names the columns of the USERS table as string constants with their SQL type text. The database
 * assigns ID from 1 upward.
 */
package px.press.db.schema.tables.utility;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "USERS")
public interface T__Users {

   @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
   public static final String ID = "ID";

   @DataType(type = "VARCHAR(100)")
   public static final String USERNAME = "USERNAME";

   @DataType(type = "VARCHAR(100)")
   public static final String PASSWORD = "PASSWORD";

   /**
    * EMP_ID and PEASX_ID are plain BIGINT columns with no REFERENCES clause in their type text.
    */
   @DataType(type = "BIGINT")
   public static final String EMP_ID = "EMP_ID";

   @DataType(type = "BIGINT")
   public static final String PEASX_ID = "PEASX_ID";

   @DataType(type = "VARCHAR(100)")
   public static final String EMAIL = "EMAIL";

   @DataType(type = "VARCHAR(100)")
   public static final String PHONE_NO = "PHONE_NO";

   @DataType(type = "BIGINT")
   public static final String CREATE_ON = "CREATE_ON";

   /**
    * The space after 'USER' sits outside the quotes, so a row inserted without ACCESS gets exactly
    * 'USER'. IS_ACTIVE below likewise defaults to exactly 'Y'.
    */
   @DataType(type = "VARCHAR(50) DEFAULT 'USER' ")
   public static final String ACCESS = "ACCESS";

   @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
   public static final String IS_ACTIVE = "IS_ACTIVE";

}
