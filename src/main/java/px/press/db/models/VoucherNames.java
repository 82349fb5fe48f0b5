/*
 * Holds the job order voucher name as a shared public static string.
 */
package px.press.db.models;

public class VoucherNames {
	public static String JOB_ORDER = "JOB ORDER";
}
