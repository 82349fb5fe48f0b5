/*
 * Names the columns of the PLACE_LIST table as string constants with their SQL type text. The
 * database assigns ID from 1 upward.
 */
package px.press.db.schema.tables.utility;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "PLACE_LIST")
public interface T__PlaceList {

   @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
   public static final String ID = "ID";

   @DataType(type = "BIGINT")
   public static final String PARENT_ID = "PARENT_ID";

   @DataType(type = "INTEGER")
   public static final String PLACE_CODE = "PLACE_CODE";

   @DataType(type = "VARCHAR(50)")
   public static final String PLACE_TYPE = "PLACE_TYPE";

   @DataType(type = "VARCHAR(50)")
   public static final String PLACE_NAME = "PLACE_NAME";

   /**
    * The space after 'Y' lies outside the quotes, so the default value is exactly 'Y'.
    */
   @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
   public static final String IS_ACTIVE = "IS_ACTIVE";

}
