/*
 * Names the columns of the JOB_ITEMS table as string constants equal to their column names, each
 * tagged by @DataType with its SQL type text. A row links to a master and a job description by id
 * and carries text descriptions and notes. It also holds price text, six groups of forma, page,
 * sheet and impression columns, a quantity with unit, decimal amounts, and audit and active
 * columns. The four-column groups repeat one shape under the prefixes B2B, WT1 to WT4 and WND.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "JOB_ITEMS")
public interface T__JobItems {

    /**
     * ID is a generated identity starting at 1, but its type text, unlike most tables here,
     * declares no PRIMARY KEY, so the identity sequence alone keeps IDs distinct.
     */
    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    /**
     * MASTER_ID and JOB_DESCRIPTION_ID have no REFERENCES clause, so the database does not enforce
     * the links they hold.
     */
    @DataType(type = "BIGINT")
    public static final String MASTER_ID = "MASTER_ID";
    @DataType(type = "BIGINT")
    public static final String JOB_DESCRIPTION_ID = "JOB_DESCRIPTION_ID";
    @DataType(type = "INTEGER")
    public static final String WIN = "WIN";
    @DataType(type = "BIGINT")
    public static final String WIN_ID = "WIN_ID";
    @DataType(type = "VARCHAR(60)")
    public static final String JOB_NO = "JOB_NO";
    /**
     * The description and note columns each allow up to 250 characters.
     */
    @DataType(type = "VARCHAR(250)")
    public static final String DESCRIPTION = "DESCRIPTION";
    @DataType(type = "VARCHAR(250)")
    public static final String DESCRIPTION_PAPER = "DESCRIPTION_PAPER";
    @DataType(type = "VARCHAR(250)")
    public static final String DESCRIPTION_OFFICE = "DESCRIPTION_OFFICE";
    @DataType(type = "VARCHAR(250)")
    public static final String DESCRIPTION_TECH_NOTE = "DESCRIPTION_TECH_NOTE";
    @DataType(type = "VARCHAR(250)")
    public static final String OTHER_NOTE = "OTHER_NOTE";
    /**
     * Both price columns are VARCHAR(100) text, not decimals, so any arithmetic on them needs a
     * parse first.
     */
    @DataType(type = "VARCHAR(100)")
    public static final String MAKE_READY_PRICE = "MAKE_READY_PRICE";
    @DataType(type = "VARCHAR(100)")
    public static final String DISPLAY_PRICE = "DISPLAY_PRICE";
    /**
     * Every forma, page, sheet and impression column is text, so numbers compare as strings: '10'
     * sorts before '9'.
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
     * WT2_FORMA allows 250 characters while the other columns in its group allow 50; WND_FORMA is
     * sized the same way.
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
    @DataType(type = "VARCHAR(50)")
    public static final String WT4_FORMA = "WT4_FORMA";
    @DataType(type = "VARCHAR(50)")
    public static final String WT4_PAGE = "WT4_PAGE";
    @DataType(type = "VARCHAR(50)")
    public static final String WT4_SHEET = "WT4_SHEET";
    @DataType(type = "VARCHAR(50)")
    public static final String WT4_IMPRESSION = "WT4_IMPRESSION";
    @DataType(type = "VARCHAR(250)")
    public static final String WND_FORMA = "WND_FORMA";
    @DataType(type = "VARCHAR(50)")
    public static final String WND_PAGE = "WND_PAGE";
    @DataType(type = "VARCHAR(50)")
    public static final String WND_SHEET = "WND_SHEET";
    @DataType(type = "VARCHAR(50)")
    public static final String WND_IMPRESSION = "WND_IMPRESSION";
    /**
     * QNTY is an INTEGER, while UNIT is free text of up to 60 characters.
     */
    @DataType(type = "INTEGER")
    public static final String QNTY = "QNTY";
    @DataType(type = "VARCHAR(60)")
    public static final String UNIT = "UNIT";
    /**
     * AMOUNT_1 to AMOUNT_3 and AMOUNT are separate DECIMAL(30, 2) columns; the schema does not
     * compute AMOUNT from the others.
     */
    @DataType(type = "DECIMAL(30, 2)")
    public static final String AMOUNT_1 = "AMOUNT_1";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String AMOUNT_2 = "AMOUNT_2";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String AMOUNT_3 = "AMOUNT_3";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String AMOUNT = "AMOUNT";
    /**
     * Here the user names come before the times; creators and modifiers are text, and times are
     * BIGINT.
     */
    @DataType(type = "VARCHAR(100)")
    public static final String CREATE_BY = "CREATE_BY";
    @DataType(type = "VARCHAR(100)")
    public static final String MODIFY_BY = "MODIFY_BY";
    @DataType(type = "BIGINT")
    public static final String CREATE_ON = "CREATE_ON";
    @DataType(type = "BIGINT")
    public static final String MODIFY_ON = "MODIFY_ON";
    /**
     * IS_ACTIVE defaults to 'Y', not 'YES'.
     */
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
