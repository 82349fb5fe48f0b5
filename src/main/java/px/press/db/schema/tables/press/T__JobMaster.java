/*
 * Names the columns of the JOB_MASTER table as string constants equal to their column names, each
 * with its SQL type text in @DataType. A row is the head of a job. It holds the fiscal-year,
 * serial and prefix columns beside the job number, and parent and child voucher links. It also
 * carries order and challan details, a ledger id, the amount chain from total through discount,
 * adjustment, charges and tax to grand total, paid and balance, plus dates, delivery details, two
 * account ids, and audit and active columns.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "JOB_MASTER")
public interface T__JobMaster {

    /**
     * ID is a generated identity starting at 1 with no PRIMARY KEY in its type text, so only the
     * identity sequence keeps values distinct.
     */
    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    /**
     * FY, SL_NO, PREFIX and JOB_NO are separate columns, and no uniqueness constraint is declared
     * on any of them.
     */
    @DataType(type = "VARCHAR(30)")
    public static final String FY = "FY";
    @DataType(type = "INTEGER")
    public static final String SL_NO = "SL_NO";
    @DataType(type = "VARCHAR(80)")
    public static final String PREFIX = "PREFIX";
    @DataType(type = "VARCHAR(50)")
    public static final String JOB_NO = "JOB_NO";
    /**
     * IO_TYPE and IS_INTERSTATE are three-character text with no default, so they stay null unless
     * written.
     */
    @DataType(type = "VARCHAR(3)")
    public static final String IO_TYPE = "IO_TYPE";
    @DataType(type = "VARCHAR(3)")
    public static final String IS_INTERSTATE = "IS_INTERSTATE";
    /**
     * The parent and child links each take three columns: a BIGINT id, a one-character type and a
     * voucher number of up to 60 characters, none with a REFERENCES clause.
     */
    @DataType(type = "BIGINT")
    public static final String PARENT_ID = "PARENT_ID";
    @DataType(type = "VARCHAR(1)")
    public static final String PARENT_TYPE = "PARENT_TYPE";
    @DataType(type = "VARCHAR(60)")
    public static final String PARENT_VCH_NO = "PARENT_VCH_NO";
    @DataType(type = "BIGINT")
    public static final String CHILD_ID = "CHILD_ID";
    @DataType(type = "VARCHAR(1)")
    public static final String CHILD_TYPE = "CHILD_TYPE";
    @DataType(type = "VARCHAR(60)")
    public static final String CHILD_VCH_NO = "CHILD_VCH_NO";
    /**
     * ORDER_DATE and CHALLAN_DATE are text, unlike the BIGINT job dates, so they cannot be
     * compared or sorted as numbers.
     */
    @DataType(type = "VARCHAR(100)")
    public static final String ORDER_NO = "ORDER_NO";
    @DataType(type = "VARCHAR(40)")
    public static final String ORDER_DATE = "ORDER_DATE";
    @DataType(type = "VARCHAR(200)")
    public static final String CHALLAN_NOS = "CHALLAN_NOS";
    @DataType(type = "VARCHAR(200)")
    public static final String CHALLAN_DATE = "CHALLAN_DATE";
    @DataType(type = "BIGINT")
    public static final String LEDGER_ID = "LEDGER_ID";
    /**
     * The amount columns hold two decimal places; GRAND_TOTAL and BALANCE are stored values, and
     * the schema does not derive them from the others.
     */
    @DataType(type = "DECIMAL(30, 2)")
    public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String DISCOUNT = "DISCOUNT";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String DISC_AMOUNT = "DISC_AMOUNT";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String ADJUSTMENT = "ADJUSTMENT";
    @DataType(type = "VARCHAR(100)")
    public static final String OTHER_CHARGE_HEAD = "OTHER_CHARGE_HEAD";
    /**
     * TAX is text of up to 100 characters, while TAX_AMOUNT is the decimal amount.
     */
    @DataType(type = "VARCHAR(100)")
    public static final String TAX = "TAX";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String CHARGE_AMOUNT = "CHARGE_AMOUNT";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String TAX_AMOUNT = "TAX_AMOUNT";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String GRAND_TOTAL = "GRAND_TOTAL";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String PAID = "PAID";
    @DataType(type = "DECIMAL(30, 2)")
    public static final String BALANCE = "BALANCE";  
    /**
     * The job, preview and delivery dates are BIGINT numbers.
     */
    @DataType(type = "BIGINT")
    public static final String JOB_DATE = "JOB_DATE";
    @DataType(type = "BIGINT")
    public static final String PREVIEW_DATE = "PREVIEW_DATE";
    @DataType(type = "BIGINT")
    public static final String DELIVERY_DATE = "DELIVERY_DATE";
    @DataType(type = "VARCHAR(100)")
    public static final String DELIVERY_MODE = "DELIVERY_MODE";
    @DataType(type = "VARCHAR(200)")
    public static final String DELIVERY_ADDRESS = "DELIVERY_ADDRESS";
    @DataType(type = "VARCHAR(200)")
    public static final String DELIVERY_NOTE = "DELIVERY_NOTE";
    @DataType(type = "VARCHAR(100)")
    public static final String DELIVER_TO = "DELIVER_TO";
    @DataType(type = "VARCHAR(50)")
    public static final String DELIVERY_CONTACT = "DELIVERY_CONTACT";
    /**
     * ACID_AC and ACID_PARTY are plain BIGINT ids with no REFERENCES clause.
     */
    @DataType(type = "BIGINT")
    public static final String ACID_AC = "ACID_AC";
    @DataType(type = "BIGINT")
    public static final String ACID_PARTY = "ACID_PARTY";
    @DataType(type = "VARCHAR(50)")
    public static final String JOB_BY = "JOB_BY";
    @DataType(type = "VARCHAR(50)")
    public static final String JOB_WITH = "JOB_WITH";

    /**
     * Creator and modifier names are text of up to 100 characters; the matching times are BIGINT.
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
     * IS_ACTIVE defaults to 'Y'.
     */
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
