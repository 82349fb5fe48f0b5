/*
 * Pairs view names with the CREATE VIEW statements that build those views over press setup tables:
 * sizes, page groups, process groups and pricing, paper, and job types. Each view filters its base
 * table on IS_ACTIVE, using 'Y' everywhere except VIEW_JOB_TYPES, which tests 'YES'.
 */
package px.press.db.schema.views;

public interface V_PressSetup {

    // ************ START : Press Setup View ******* //
    public String VIEW_SIZE = "VIEW_SIZE";
    public String VIEW_PAGE_GROUP_SETUP = "VIEW_PAGE_GROUP_SETUP";
    public String VIEW_PROCESS_GROUP = "VIEW_PROCESS_GROUP";
    public String VIEW_MIN_PROCESS_GROUP = "VIEW_MIN_PROCESS_GROUP";
    public String VIEW_PROCESS_PRICING = "VIEW_PROCESS_PRICING";
    public String VIEW_PAPER_SETUP = "VIEW_PAPER_SETUP";
    public String VIEW_JOB_TYPES = "VIEW_JOB_TYPES";

    public String Q_VIEW_SIZE = "CREATE VIEW VIEW_SIZE AS "
            + "SELECT * FROM SIZE "
            + " WHERE IS_ACTIVE = 'Y' ";

    /**
     * SIZE is joined twice, as JS and PS, so one row names both the job size and the print size. A
     * setup row is dropped if either of its size ids matches no size.
     */
    public String Q_VIEW_PAGE_GROUP_SETUP = "CREATE VIEW VIEW_PAGE_GROUP_SETUP AS "
            + " SELECT PG.ID, PG.JOB_SIZE_ID, JS.SIZE_NAME AS JOB_SIZE_NAME, PG.PRINT_SIZE_ID, PS.SIZE_NAME AS PRINT_SIZE_NAME, "
            + " PG.PAGE_GROUPS, PG.IS_ACTIVE "
            + " FROM PAGE_GROUP_SETUP PG "
            + " INNER JOIN SIZE JS ON JS.ID = PG.JOB_SIZE_ID "
            + " INNER JOIN SIZE PS ON PS.ID = PG.PRINT_SIZE_ID "
            + " WHERE PG.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_PROCESS_GROUP = "CREATE VIEW VIEW_PROCESS_GROUP AS "
            + " SELECT * FROM PROCESS_GROUP WHERE IS_ACTIVE = 'Y' ";

    /**
     * Self-joins PROCESS_GROUP on P_ID to show each group's parent name. Groups whose P_ID matches
     * no group are absent here, though they still appear in VIEW_PROCESS_GROUP.
     */
    public String Q_VIEW_MIN_PROCESS_GROUP = "CREATE VIEW VIEW_MIN_PROCESS_GROUP AS "
            + " SELECT T_2.ID, T_2.GROUP_NAME AS GROUP_NAME, T_1.GROUP_NAME AS PARENT_GROUP, T_2.UNIT, T_2.IS_PRIMARY FROM PROCESS_GROUP T_2 "
            + " INNER JOIN PROCESS_GROUP T_1 ON T_2.P_ID = T_1.ID WHERE T_2.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_PROCESS_PRICING = "CREATE VIEW VIEW_PROCESS_PRICING "
            + " AS "
            + " SELECT T1.*, T2.GROUP_NAME, T2.UNIT, T2.WIN FROM PROCESS_PRICING T1 "
            + " INNER JOIN PROCESS_GROUP T2 ON T1.P_ID = T2.ID WHERE T1.IS_ACTIVE = 'Y' ";

    public String Q_VIEW_PAPER_SETUP = "CREATE VIEW VIEW_PAPER_SETUP "
            + " AS "
            + " SELECT * FROM PAPER_SETUP WHERE IS_ACTIVE = 'Y' ";

    /**
     * Adds the tax columns of the linked STATUTORY_MASTER row to each job type. A type whose
     * STATUTORY_ID matches no row is left out.
     */
    public String Q_VIEW_JOB_TYPES = " CREATE VIEW VIEW_JOB_TYPES AS "
            + " SELECT JT.*, T.TAX_TYPE, T.TAX_NAME, T.TAX_DESCRIPTION, T.TAX_NATURE, "
            + " T.TAXABILITY, T.INTEGRATED_TAX, T.STATE_TAX, T.CENTRAL_TAX, "
            + " T.CESS, T.VAT, T.TOTAL_TAX, T.LEDGER_ID, T.APPLICABLE_FROM "
            + " FROM JOB_TYPES JT INNER JOIN STATUTORY_MASTER T ON T.ID = JT.STATUTORY_ID WHERE JT.IS_ACTIVE = 'YES' ";
    // ************  END : Press Setup View ******** //
}
