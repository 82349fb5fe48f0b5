/*
 * Holds CREATE VIEW statements for the ledger side of the accounts: a group list with parent
 * names, a full ledger profile, per-ledger credit and debit totals, a sale-oriented ledger list
 * and a posting list. VIEW_LEDGER_LIST and VIEW_LEDGER_ACCOUNT select from VIEW_LEDGER_GROUP
 * rather than from the base table, so VIEW_LEDGER_GROUP has to be created before either of them.
 * Ledger and posting filters compare IS_ACTIVE with 'YES'.
 */
package px.press.db.schema.views;

/**
 * VIEW_LEDGER_GROUP self-joins LEDGER_GROUP to put the parent's name beside each group. Because
 * this is an inner join, a group whose PARENT_ID matches no ID is left out, and no IS_ACTIVE
 * filter applies to groups.
 */
public interface V_Ledgers {

    // ************ START : Ledgers View ******* //
    public static String VIEW_LEDGER_GROUP = " CREATE VIEW VIEW_LEDGER_GROUP AS "
            + " SELECT LG_2.ID, LG_2.PARENT_ID , LG_1.GROUP_NAME AS PARENT_GROUP_NAME, LG_2.GROUP_NAME, LG_2.NATURE, "
            + " LG_2.HAS_ADDRESS, LG_2.INTEREST FROM LEDGER_GROUP AS LG_2 "
            + " INNER JOIN LEDGER_GROUP AS LG_1 ON LG_2.PARENT_ID = LG_1.ID ";

    /**
     * Gives one row per active ledger with its group, detail and address columns. LEDGER_DETAIL is
     * inner-joined, so a ledger needs a detail row to appear. The LEFT JOIN on ADDRESS_BOOK keeps
     * ledgers without an address and fills the A columns with NULL. More than one detail or
     * address row for a ledger repeats that ledger.
     */
    public static String VIEW_LEDGER_MASTER = " CREATE VIEW VIEW_LEDGER_MASTER AS "
            + " SELECT  LM.ID, LM.LEDGER_NAME, LM.LEDGER_ALIAS, "
            + " LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID  AS LEDGER_GROUP, "
            + " LM.CREATE_ON, LM.CREATE_BY, LM.MODIFY_ON, LM.MODIFY_BY, LM.IS_ACTIVE, LM.IS_VISIBLE, LM.MAINTAIN_OUTSTANDING, "
            + " LG.GROUP_NAME, LG.NATURE, "
            + " LD.LEDGER_TYPE, LD.INVENTORY_VALUE, LD.COST_CENTER, LD.TAX_RATE, LD.INTEREST_RATE, "
            + " LD.CREDIT_LIMIT, LD.CAN_EDIT_FROM_LEDGER_MASTER, LD.SHOW_IN_LEDGER_MASTER, "
            + " LD.SHOW_IN_SALE, LD.TOTAL_DEBIT, LD.TOTAL_CREDIT, LD.CRDR, LD.BALANCE,"
            + " A.ADDRESS, A.STATE_CODE, A.STATE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, A.ADHAR_NO, "
            + " A.AREA, A.LOCALITY, A.ROUTE, A.GSTN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.LICENCE_NO, A.GST_REG_TYPE, "
            + " A.CUSTOMER_TYPE, A.MEMBER_NO, A.MEMBER_TYPE, A.B_DAY, A.A_DAY, "
            + " A.MEMBERSHIP_ISSUED, "
            + " A.MEMBERSHIP_EXPIRY, "
            + " A.MEMBERSHIP_AMOUNT, "
            + " A.POINTS, "
            + " A.POINTS_DIVDER, "
            + " A.REFER_BY, "
            + " A.LONGDATE, "
            + " A.CONVERTED_DATE "
            + " FROM LEDGER_MASTER LM  "
            + " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
            + " INNER JOIN LEDGER_DETAIL LD ON LD.LEDGER_ID = LM.ID "
            + " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID "
            + " WHERE LM.IS_ACTIVE = 'YES' ";

    /**
     * Sums active postings per ledger. For example, a ledger with one row of debit 100 and credit
     * 40 and another of debit 0 and credit 60 gives DEBIT 100 and CREDIT 100. Ledgers with no
     * active posting are absent, and the GROUP BY lists every non-summed column, as SQL requires.
     */
    public static String VIEW_LEDGER_LIST = "CREATE VIEW VIEW_LEDGER_LIST AS "
            + " SELECT  LA.LEDGER_ID AS ID, "
            + " LM.LEDGER_NAME, "
            + " LM.PARENT_GROUP_ID, "
            + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
            + " LG.GROUP_NAME, "
            + " LG.NATURE, "
            + " SUM(LA.CREDIT) AS CREDIT, "
            + " SUM(LA.DEBIT) AS DEBIT "
            + " FROM LEDGER_ACCOUNT LA  "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
            + " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
            + " WHERE LM.IS_ACTIVE = 'YES' AND LA.IS_ACTIVE = 'YES' "
            + " GROUP BY LA.LEDGER_ID, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID, LG.GROUP_NAME, LG.NATURE";

    // USE FOR SALE
    public static String VIEW_LEDGER_MASTER_SALE = "CREATE VIEW VIEW_LEDGER_MASTER_SALE AS "
            + " SELECT  LM.ID, "
            + " LM.LEDGER_NAME, "
            + " LM.LEDGER_ALIAS, "
            + " LM.PARENT_GROUP_ID, "
            + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
            + " LM.NATURE, "
            + " LM.MAINTAIN_OUTSTANDING, "
            + " LG.GROUP_NAME, "
            + " LM.CREATE_ON, "
            + " LM.CREATE_BY, LM.MODIFY_ON, "
            + " LM.MODIFY_BY, LM.IS_ACTIVE, "
            + " LM.IS_VISIBLE, "
            + " LD.SHOW_IN_SALE, "
            + " LD.CREDIT_LIMIT, "
            + " LD.LEDGER_TYPE, "
            + " A.ADDRESS, A.STATE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, A.ADHAR_NO, "
            + " A.AREA, A.LOCALITY, A.ROUTE, A.GS"
            + "TN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.GST_REG_TYPE, "
            + " A.CUSTOMER_TYPE, A.MEMBER_NO, A.MEMBER_TYPE, A.B_DAY, A.A_DAY, "
            + " A.MEMBERSHIP_ISSUED, "
            + " A.MEMBERSHIP_EXPIRY, "
            + " A.MEMBERSHIP_AMOUNT, "
            + " A.POINTS, "
            + " A.POINTS_DIVDER, "
            + " A.REFER_BY, "
            + " A.LONGDATE, "
            + " A.CONVERTED_DATE "
            + " FROM LEDGER_MASTER LM  "
            + " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
            + " INNER JOIN LEDGER_DETAIL LD ON LD.LEDGER_ID = LM.ID "
            + " INNER JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID "
            + " WHERE LM.IS_ACTIVE = 'YES' ";

    /**
     * Gives one row per active posting, not per ledger. BALANCE is that row's own DEBIT minus
     * CREDIT, not a running total, so a posting with debit 0 and credit 250 shows -250. Joining
     * VIEW_LEDGER_GROUP supplies PARENT_GROUP_NAME, and a ledger whose group is missing from that
     * view drops out.
     */
    public static String VIEW_LEDGER_ACCOUNT = " CREATE VIEW VIEW_LEDGER_ACCOUNT AS "
            + " SELECT  LA.ID, "
            + " LA.SL_NO, "
            + " LA.LONGDATE, "
            + " LA.PARTICULARS, "
            + " LA.NOTE, "
            + " LA.VOUCHER_TYPE, "
            + " LA.VOUCHER_NO, "
            + " LA.LEDGER_ID, "
            + " LA.CREDIT, "
            + " LA.DEBIT, "
            + " LA.CRDR, "
            + " LA.DEBIT - LA.CREDIT AS BALANCE, "
            + " LM.LEDGER_NAME, "
            + " LM.LEDGER_ALIAS, "
            + " LM.PARENT_GROUP_ID, "
            + " LM.CHILD_GROUP_ID AS LEDGER_GROUP, "
            + " LM.IS_ACTIVE AS ACTIVE_LEDGER, "
            + " LG.GROUP_NAME, "
            + " LG.PARENT_GROUP_NAME, "
            + " LG.NATURE, "
            + " LA.CREATE_ON, "
            + " LA.CREATE_BY, "
            + " LA.MODIFY_ON, "
            + " LA.MODIFY_BY, "
            + " LA.IS_ACTIVE "
            + " FROM LEDGER_ACCOUNT LA  "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
            + " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID "
            + " WHERE LM.IS_ACTIVE = 'YES' AND LA.IS_ACTIVE = 'YES' ";
    // ************  END : Ledgers View ******** //
}
