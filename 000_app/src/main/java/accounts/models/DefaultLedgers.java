package accounts.models;

/**
 * Ids of the ledgers that the default data (info/files/samples/sample_data.xls, sheet 1) seeds
 * for invoice postings.
 */
public class DefaultLedgers {

    public static long SALE_ACCOUNT = 2;
    public static long GST = 3;
}
