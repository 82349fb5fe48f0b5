/*
 * Names the columns of the WIN_07 table as string constants. Each constant's value equals its own
 * name, so the string used in SQL is exactly the column name. Each constant carries a @DataType
 * annotation whose text is that column's SQL type definition, and @Table on the interface gives
 * the table name. Interface fields are implicitly public, static and final.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "WIN_07")
public interface T__Win_07 {

   /**
    * GENERATED ALWAYS makes the database assign the ID, starting at 1 and rising by 1 for each
    * inserted row (1, 2, 3 ...). Under standard SQL an INSERT that supplies its own ID is
    * rejected, so inserts must leave this column out.
    */
   @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
   public static final String ID = "ID";

   /**
    * MASTER_ID and JOB_DESCRIPTION_ID are plain BIGINT columns. Their type text has no REFERENCES
    * clause, so nothing in this definition makes the database check them against another table's
    * ID.
    */
   @DataType(type = "BIGINT")
   public static final String MASTER_ID = "MASTER_ID";

   @DataType(type = "BIGINT")
   public static final String JOB_DESCRIPTION_ID = "JOB_DESCRIPTION_ID";

   /**
    * JOB_NO is text of up to 60 characters, not a number, so job numbers sort as strings and '10'
    * comes before '9'.
    */
   @DataType(type = "VARCHAR(60)")
   public static final String JOB_NO = "JOB_NO";

   @DataType(type = "BIGINT")
   public static final String PROCESS_ID = "PROCESS_ID";

   /**
    * Names are stored beside their numeric ids (process, group, size and paper), so a row carries
    * the text itself and reading it needs no join.
    */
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

   @DataType(type = "VARCHAR(50)")
   public static final String UNIT_NAME = "UNIT_NAME";

   @DataType(type = "VARCHAR(100)")
   public static final String COLOUR_NAMES = "COLOUR_NAMES";

   /**
    * Counts such as QNTY and PAGE are INTEGER, which in most SQL databases is 32-bit and tops out
    * at 2147483647. IMPRESSION below is BIGINT and so can take larger values.
    */
   @DataType(type = "INTEGER")
   public static final String QNTY = "QNTY";

   @DataType(type = "INTEGER")
   public static final String PAGE = "PAGE";

   @DataType(type = "INTEGER")
   public static final String PAGE_GROUP = "PAGE_GROUP";

   /**
    * FORMA here is DECIMAL(10, 2), which allows up to eight digits before the point and two after.
    * So 2.5 is stored as 2.50 and the largest value is 99999999.99. WIN_08 declares its FORMA as
    * INTEGER instead.
    */
   @DataType(type = "DECIMAL(10, 2)")
   public static final String FORMA = "FORMA";

   @DataType(type = "BIGINT")
   public static final String IMPRESSION = "IMPRESSION";

   @DataType(type = "INTEGER")
   public static final String MAKE_READY_VALUE = "MAKE_READY_VALUE";

   /**
    * Money columns use DECIMAL(30, 2), which holds exact decimals with two places. A sum such as
    * 0.10 + 0.20 comes out as 0.30, not a binary floating-point approximation.
    */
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

   @DataType(type = "BIGINT")
   public static final String PAPER_ID = "PAPER_ID";

   @DataType(type = "VARCHAR(100)")
   public static final String PAPER_NAME = "PAPER_NAME";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String PAPER_PRICE_IN_KG = "PAPER_PRICE_IN_KG";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String PAPER_PRICE_IN_SHEET = "PAPER_PRICE_IN_SHEET";

   @DataType(type = "INTEGER")
   public static final String PAPER_SHEET_IN_REAM = "PAPER_SHEET_IN_REAM";

   /**
    * PRINT_BOTH_SIDE and PAPER_BY_PARTY are three-character text flags with no default. A row
    * inserted without them holds null, unlike IS_ACTIVE, which falls back to 'Y'.
    */
   @DataType(type = "VARCHAR(3)")
   public static final String PRINT_BOTH_SIDE = "PRINT_BOTH_SIDE";

   @DataType(type = "INTEGER")
   public static final String PAPER_REQ_FOR_PRINT = "PAPER_REQ_FOR_PRINT";

   @DataType(type = "INTEGER")
   public static final String PAPER_WASTAGE = "PAPER_WASTAGE";

   @DataType(type = "INTEGER")
   public static final String PAPER_REQ_TOTAL = "PAPER_REQ_TOTAL";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String PAPER_AMOUNT = "PAPER_AMOUNT";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String PRINT_AMOUNT = "PRINT_AMOUNT";

   @DataType(type = "DECIMAL(30, 2)")
   public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";

   @DataType(type = "VARCHAR(3)")
   public static final String PAPER_BY_PARTY = "PAPER_BY_PARTY";

   /**
    * The B2B, WT1 to WT4 and WND groups store forma, page, sheet and impression as VARCHAR. SQL
    * therefore compares these values as text and cannot sum them without a cast.
    */
   @DataType(type = "VARCHAR(50)")
   public static final String B2B_FORMA = "B2B_FORMA";

   @DataType(type = "VARCHAR(50)")
   public static final String B2B_PAGE = "B2B_PAGE";

   @DataType(type = "VARCHAR(50)")
   public static final String B2B_SHEET = "B2B_SHEET";

   @DataType(type = "VARCHAR(50)")
   public static final String B2B_IMPRESSION = "B2B_IMPRESSION";

   @DataType(type = "VARCHAR(50)")
   public static final String WT1_FORMA = "WT1_FORMA";

   @DataType(type = "VARCHAR(50)")
   public static final String WT1_PAGE = "WT1_PAGE";

   @DataType(type = "VARCHAR(50)")
   public static final String WT1_SHEET = "WT1_SHEET";

   @DataType(type = "VARCHAR(50)")
   public static final String WT1_IMPRESSION = "WT1_IMPRESSION";

   /**
    * WT2_FORMA allows 250 characters while the other forma columns in these groups allow 50.
    * WT4_FORMA has the same wider limit.
    */
   @DataType(type = "VARCHAR(250)")
   public static final String WT2_FORMA = "WT2_FORMA";

   @DataType(type = "VARCHAR(50)")
   public static final String WT2_PAGE = "WT2_PAGE";

   @DataType(type = "VARCHAR(50)")
   public static final String WT2_SHEET = "WT2_SHEET";

   @DataType(type = "VARCHAR(50)")
   public static final String WT2_IMPRESSION = "WT2_IMPRESSION";

   @DataType(type = "VARCHAR(50)")
   public static final String WT3_FORMA = "WT3_FORMA";

   @DataType(type = "VARCHAR(50)")
   public static final String WT3_PAGE = "WT3_PAGE";

   @DataType(type = "VARCHAR(50)")
   public static final String WT3_SHEET = "WT3_SHEET";

   @DataType(type = "VARCHAR(50)")
   public static final String WT3_IMPRESSION = "WT3_IMPRESSION";

   @DataType(type = "VARCHAR(250)")
   public static final String WT4_FORMA = "WT4_FORMA";

   @DataType(type = "VARCHAR(50)")
   public static final String WT4_PAGE = "WT4_PAGE";

   @DataType(type = "VARCHAR(50)")
   public static final String WT4_SHEET = "WT4_SHEET";

   @DataType(type = "VARCHAR(50)")
   public static final String WT4_IMPRESSION = "WT4_IMPRESSION";

   @DataType(type = "VARCHAR(50)")
   public static final String WND_FORMA = "WND_FORMA";

   @DataType(type = "VARCHAR(50)")
   public static final String WND_PAGE = "WND_PAGE";

   @DataType(type = "VARCHAR(50)")
   public static final String WND_SHEET = "WND_SHEET";

   @DataType(type = "VARCHAR(50)")
   public static final String WND_IMPRESSION = "WND_IMPRESSION";

   @DataType(type = "VARCHAR(200)")
   public static final String NOTE = "NOTE";

   @DataType(type = "VARCHAR(100)")
   public static final String CREATE_BY = "CREATE_BY";

   @DataType(type = "VARCHAR(100)")
   public static final String MODIFY_BY = "MODIFY_BY";

   /**
    * CREATE_ON and MODIFY_ON are BIGINT, not a SQL date or timestamp type. The database applies no
    * date handling or default, so the stored number is whatever the inserting code writes.
    */
   @DataType(type = "BIGINT")
   public static final String CREATE_ON = "CREATE_ON";

   @DataType(type = "BIGINT")
   public static final String MODIFY_ON = "MODIFY_ON";

   /**
    * A row inserted without IS_ACTIVE gets 'Y' from this default, so only an explicit value gives
    * it anything else.
    */
   @DataType(type = "VARCHAR(3) DEFAULT 'Y'")
   public static final String IS_ACTIVE = "IS_ACTIVE";

}
