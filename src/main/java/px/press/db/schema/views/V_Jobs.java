/*
 * Defines view names and the CREATE VIEW statements that build those views over job data, with
 * each VIEW_ constant equal to the name created by its Q_VIEW_ partner. JOB_MASTER rows are split
 * into job, quotation and invoice views by IO_TYPE. Detail tables join back to JOB_MASTER or
 * JOB_DESCRIPTION. Each view filters its base table to IS_ACTIVE = 'Y'.
 */
package px.press.db.schema.views;

public interface V_Jobs {

    // ************ START : Jobs View ******* //
    public String VIEW_JOB_MASTER = "VIEW_JOB_MASTER";
    public String VIEW_QUOTATION_MASTER = "VIEW_QUOTATION_MASTER";
    public String VIEW_INVOICE_MASTER = "VIEW_INVOICE_MASTER";
    public String VIEW_JOB_ITEMS = "VIEW_JOB_ITEMS";
    public String VIEW_JOB_DESCRIPTION = "VIEW_JOB_DESCRIPTION";
    public String VIEW_JOB_PRINT = "VIEW_JOB_PRINT";
    /**
     * The eight WIN names pair with Q_VIEW_WIN_01 to Q_VIEW_WIN_08, so a name changed here must
     * also change inside its statement.
     */
    public String VIEW_WIN_01 = "VIEW_WIN_01";
    public String VIEW_WIN_02 = "VIEW_WIN_02";
    public String VIEW_WIN_03 = "VIEW_WIN_03";
    public String VIEW_WIN_04 = "VIEW_WIN_04";
    public String VIEW_WIN_05 = "VIEW_WIN_05";
    public String VIEW_WIN_06 = "VIEW_WIN_06";
    public String VIEW_WIN_07 = "VIEW_WIN_07";
    public String VIEW_WIN_08 = "VIEW_WIN_08";

    /**
     * IO_TYPE 'J' selects jobs, and the quotation and invoice views below differ only in testing
     * 'Q' and 'I', so a master row shows in at most one of the three. The inner join drops any
     * master whose LEDGER_ID matches no ledger.
     */
    public String Q_VIEW_JOB_MASTER = " CREATE VIEW VIEW_JOB_MASTER AS "
            + " SELECT JM.*, LM.LEDGER_NAME "
            + " FROM JOB_MASTER JM "
            + " INNER JOIN LEDGER_MASTER LM ON JM.LEDGER_ID = LM.ID "
            + " WHERE JM.IS_ACTIVE = 'Y' AND JM.IO_TYPE = 'J' ";

    public String Q_VIEW_QUOTATION_MASTER = " CREATE VIEW VIEW_QUOTATION_MASTER AS "
            + " SELECT JM.*, LM.LEDGER_NAME "
            + " FROM JOB_MASTER JM "
            + " INNER JOIN LEDGER_MASTER LM ON JM.LEDGER_ID = LM.ID "
            + " WHERE JM.IS_ACTIVE = 'Y' AND JM.IO_TYPE = 'Q' ";

    public String Q_VIEW_INVOICE_MASTER = " CREATE VIEW VIEW_INVOICE_MASTER AS "
            + " SELECT JM.*, LM.LEDGER_NAME FROM JOB_MASTER JM "
            + " INNER JOIN LEDGER_MASTER LM ON JM.LEDGER_ID = LM.ID "
            + " WHERE JM.IS_ACTIVE = 'Y' AND JM.IO_TYPE = 'I' ";

    /**
     * This is a plain active filter over JOB_ITEMS with no join, so items appear whatever the
     * state of their description or master.
     */
    public String Q_VIEW_JOB_ITEMS = " CREATE VIEW VIEW_JOB_ITEMS AS SELECT * FROM JOB_ITEMS "
            + " WHERE IS_ACTIVE = 'Y' ";

    /**
     * Chains description to master to ledger to add the ledger id and ledger name. Only
     * JD.IS_ACTIVE is tested, so descriptions under masters of every IO_TYPE appear.
     */
    public String Q_VIEW_JOB_DESCRIPTION = " CREATE VIEW VIEW_JOB_DESCRIPTION AS "
            + " SELECT JD.*, JM.LEDGER_ID, LM.LEDGER_NAME FROM JOB_DESCRIPTION JD "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = JD.MASTER_ID "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = JM.LEDGER_ID "
            + " WHERE JD.IS_ACTIVE = 'Y' ";

    /**
     * Gives one row per active item, carrying its description's type, title, size, tax and total
     * columns. The inner join drops items whose JOB_DESCRIPTION_ID matches no description.
     */
    public String Q_VIEW_JOB_PRINT = "CREATE VIEW VIEW_JOB_PRINT AS "
            + " SELECT JI.*, JD.JOB_TYPE, JD.JOB_TITLE, JD.JOB_QNTY, JD.JOB_PAGE, JD.JOB_SIZE, "
            + " JD.ITEM_TOTAL, JD.TAXABLE_VALUE, JD.TAX_PERCENTAGE, "
            + " JD.TAX_AMOUNT, JD.TOTAL_AMOUNT, JD.NOTE, JD.DELIVARY_DATE FROM JOB_ITEMS JI "
            + " INNER JOIN JOB_DESCRIPTION JD ON JD.ID = JI.JOB_DESCRIPTION_ID "
            + " WHERE JI.IS_ACTIVE = 'Y' ";

    /**
     * The eight WIN views share one shape: a WIN_0n row plus its master's JOB_DATE and IO_TYPE,
     * joined on MASTER_ID. This fragment ends with AS and the next one begins with a space, which
     * gives 'AS SELECT'; removing that space would fuse the words into 'ASSELECT'.
     */
    public String Q_VIEW_WIN_01 = " CREATE VIEW VIEW_WIN_01 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_01 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_WIN_02 = " CREATE VIEW VIEW_WIN_02 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_02 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_WIN_03 = " CREATE VIEW VIEW_WIN_03 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_03 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_WIN_04 = " CREATE VIEW VIEW_WIN_04 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_04 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_WIN_05 = " CREATE VIEW VIEW_WIN_05 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_05 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_WIN_06 = " CREATE VIEW VIEW_WIN_06 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_06 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_WIN_07 = " CREATE VIEW VIEW_WIN_07 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_07 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_WIN_08 = " CREATE VIEW VIEW_WIN_08 AS"
            + " SELECT PPR.*, JM.JOB_DATE, JM.IO_TYPE "
            + " FROM WIN_08 PPR "
            + " INNER JOIN JOB_MASTER JM ON JM.ID = PPR.MASTER_ID "
            + " WHERE PPR.IS_ACTIVE = 'Y' ";
    // ************  END : Jobs View ******** //
}
