/*
 * Holds SQL CREATE VIEW statements as string constants, each showing active account vouchers
 * together with the names of their debit and credit ledgers. Every view reads AC_VOUCHER and joins
 * LEDGER_MASTER twice, once on the debit ledger id and once on the credit ledger id. All views but
 * VIEW_AC_VOUCHER keep a single VCH_TYPE. The statements have no IF NOT EXISTS clause, so each
 * succeeds only where its view does not yet exist.
 */
package px.press.db.schema.views;

/**
 * Interface fields are implicitly static and final, so these are fixed strings read through the
 * interface name. Because both ledger joins are inner joins, a voucher whose debit or credit
 * ledger id matches no LEDGER_MASTER row is absent from every view.
 */
public interface V_AcVoucher {

    // ************ START : Account Voucher/Transaction View ******* //
    public String VIEW_AC_VOUCHER = "CREATE VIEW VIEW_AC_VOUCHER AS "
            + " SELECT VCH.*, "
            + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
            + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
            + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
            + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
            + " FROM AC_VOUCHER VCH "
            + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
            + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
            + " WHERE VCH.IS_ACTIVE = 'YES' ";

    /**
     * PAYMENT and RECEIPT add each side's CHILD_GROUP_ID beside the ledger names, while the other
     * typed views carry the names only. A row counts as active only when IS_ACTIVE is exactly
     * 'YES'.
     */
    public String PAYMENT = " CREATE VIEW PAYMENT AS "
            + " SELECT VCH.*, "
            + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
            + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
            + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
            + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
            + " FROM AC_VOUCHER VCH "
            + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
            + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
            + " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'YES' ";

    public String RECEIPT = " CREATE VIEW RECEIPT AS "
            + " SELECT VCH.*, "
            + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
            + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
            + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
            + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
            + " FROM AC_VOUCHER VCH "
            + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
            + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
            + " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'YES' ";

    public String JOURNAL = " CREATE VIEW JOURNAL AS "
            + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME,"
            + " LM2.LEDGER_NAME AS CR_LEDGER_NAME "
            + " FROM AC_VOUCHER VCH "
            + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
            + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
            + " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'YES' ";

    /**
     * VCH_TYPE is compared as an exact string, here 'CREDIT NOTE' with a space, and likewise
     * 'DEBIT NOTE' below, so the stored type must match that spelling to appear.
     */
    public String CREDIT_NOTE = " CREATE VIEW CREDIT_NOTE AS "
            + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME,"
            + " LM2.LEDGER_NAME AS CR_LEDGER_NAME "
            + " FROM AC_VOUCHER VCH "
            + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
            + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
            + " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'YES' ";

    public String DEBIT_NOTE = " CREATE VIEW DEBIT_NOTE AS "
            + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME,"
            + " LM2.LEDGER_NAME AS CR_LEDGER_NAME "
            + " FROM AC_VOUCHER VCH "
            + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
            + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
            + " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'YES' ";

    public String CONTRA = " CREATE VIEW CONTRA AS "
            + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME,"
            + " LM2.LEDGER_NAME AS CR_LEDGER_NAME "
            + " FROM AC_VOUCHER VCH "
            + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
            + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
            + " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'YES' ";
    // ************  END: Account Voucher/Transaction View ******** //
}
