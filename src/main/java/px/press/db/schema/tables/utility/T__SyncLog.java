/*
 * Names the columns of the SYNC_LOG table as string constants with their SQL type text. The
 * database assigns ID.
 */
package px.press.db.schema.tables.utility;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "SYNC_LOG")
public interface T__SyncLog {

   @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
   public static final String ID = "ID";

   @DataType(type = "BIGINT")
   public static final String GEN_ID = "GEN_ID";

   @DataType(type = "INTEGER")
   public static final String OPERATION = "OPERATION";

   @DataType(type = "VARCHAR(100)")
   public static final String TABLE_NAME = "TABLE_NAME";

   /**
    * DONE is an INTEGER with no default, unlike the 'Y'/'N' text flags in other tables, so it
    * stays null until set.
    */
   @DataType(type = "INTEGER")
   public static final String DONE = "DONE";

}
