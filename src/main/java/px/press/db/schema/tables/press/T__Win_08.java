/*
 * Names the columns of the WIN_08 table as string constants whose values equal their names, each
 * annotated with that column's SQL type text. It shares most columns with WIN_07. It adds a second
 * size pair and HAS_COVER, and it has no paper, colour, impression or per-group text columns. It
 * also declares FORMA as INTEGER.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "WIN_08")
public interface T__Win_08 {

   /**
    * The database assigns ID, counting from 1 in steps of 1, and under GENERATED ALWAYS it rejects
    * a value supplied by an insert.
    */
   @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
   public static final String ID = "ID";

   @DataType(type = "BIGINT")
   public static final String MASTER_ID = "MASTER_ID";

   @DataType(type = "BIGINT")
   public static final String JOB_DESCRIPTION_ID = "JOB_DESCRIPTION_ID";

   @DataType(type = "VARCHAR(60)")
   public static final String JOB_NO = "JOB_NO";

   @DataType(type = "BIGINT")
   public static final String PROCESS_ID = "PROCESS_ID";

   @DataType(type = "VARCHAR(100)")
   public static final String PROCESS_NAME = "PROCESS_NAME";

   @DataType(type = "BIGINT")
   public static final String PROCESS_GROUP_ID = "PROCESS_GROUP_ID";

   @DataType(type = "VARCHAR(100)")
   public static final String PROCESS_GROUP_NAME = "PROCESS_GROUP_NAME";

   @DataType(type = "BIGINT")
   public static final String SIZE_ID = "SIZE_ID";

   @DataType(type = "VARCHAR(100)")
   public static final String SIZE_NAME = "SIZE_NAME";

   /**
    * SIZE_ID2 and SIZE_NAME2 give a row a second size id and name alongside SIZE_ID and SIZE_NAME,
    * typed the same as the first pair.
    */
   @DataType(type = "BIGINT")
   public static final String SIZE_ID2 = "SIZE_ID2";

   @DataType(type = "VARCHAR(100)")
   public static final String SIZE_NAME2 = "SIZE_NAME2";

   /**
    * Unlike the DECIMAL(10, 2) FORMA in WIN_07, this one is INTEGER and holds whole numbers only,
    * so a value such as 2.5 cannot be kept as 2.5.
    */
   @DataType(type = "INTEGER")
   public static final String FORMA = "FORMA";

   @DataType(type = "INTEGER")
   public static final String PAGE = "PAGE";

   @DataType(type = "INTEGER")
   public static final String PAGE_GROUP = "PAGE_GROUP";

   @DataType(type = "VARCHAR(50)")
   public static final String UNIT_NAME = "UNIT_NAME";

   @DataType(type = "INTEGER")
   public static final String QNTY = "QNTY";

   @DataType(type = "INTEGER")
   public static final String MAKE_READY_VALUE = "MAKE_READY_VALUE";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String MAKE_READY_PRICE = "MAKE_READY_PRICE";

   @DataType(type = "INTEGER")
   public static final String UNIT_VALUE = "UNIT_VALUE";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String PRICE = "PRICE";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String ADJUSTMENT = "ADJUSTMENT";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String AMOUNT = "AMOUNT";

   @DataType(type = "VARCHAR(200)")
   public static final String NOTE = "NOTE";

   /**
    * HAS_COVER is a three-character text flag with no default, so it is null on rows inserted
    * without it.
    */
   @DataType(type = "VARCHAR(3)")
   public static final String HAS_COVER = "HAS_COVER";

   @DataType(type = "VARCHAR(100)")
   public static final String CREATE_BY = "CREATE_BY";

   @DataType(type = "VARCHAR(100)")
   public static final String MODIFY_BY = "MODIFY_BY";

   @DataType(type = "BIGINT")
   public static final String CREATE_ON = "CREATE_ON";

   @DataType(type = "BIGINT")
   public static final String MODIFY_ON = "MODIFY_ON";

   @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
   public static final String IS_ACTIVE = "IS_ACTIVE";

}
