/*
 * Seeds PRINT_PREFERENCE with one row per document group and setting key, each with an empty
 * CONFIG_VALUE, when the table has no rows. The 54 string fields each hold one parenthesised value
 * tuple. The method appends each tuple to the shared INSERT prefix and runs the resulting
 * statements one by one in field order. The check covers the whole table, so if any row exists
 * none are added, even when some group or key is absent.
 */
package px.press.db.schema.ddata;

import app.db.query.DbUpdater;

public class PrintingPreference {

    /**
     * Ends in VALUES and a space, so appending one tuple field gives a complete single-row insert;
     * INSERT + VAL_1 inserts group invoice with key TERMS AND CONDITION.
     */
    String INSERT = "INSERT INTO PRINT_PREFERENCE (CONFIG_GROUP, CONFIG_KEY, CONFIG_VALUE) VALUES ";
    /**
     * Keys are stored exactly as written, upper case with spaces, while group names are lower case
     * with underscores.
     */
    String VAL_1 = "('invoice', 'TERMS AND CONDITION', '')";
    String VAL_2 = "('invoice', 'FOOTER', '')";
    String VAL_3 = "('invoice', 'BANK DETAILS', '')";
    String VAL_4 = "('invoice', 'NOTE', '')";
    /**
     * purchase_inv gets only three keys and no BANK DETAILS row, as do consumption, production and
     * purchase_estimate further down.
     */
    String VAL_5 = "('purchase_inv', 'TERMS AND CONDITION', '')";
    String VAL_6 = "('purchase_inv', 'FOOTER', '')";
    String VAL_7 = "('purchase_inv', 'NOTE', '')";
    /**
     * sale_return_inv through quotation each take the full four-key set; with invoice that makes
     * eight groups and 32 rows.
     */
    String VAL_8 = "('sale_return_inv', 'TERMS AND CONDITION', '')";
    String VAL_9 = "('sale_return_inv', 'FOOTER', '')";
    String VAL_10 = "('sale_return_inv', 'BANK DETAILS', '')";
    String VAL_11 = "('sale_return_inv', 'NOTE', '')";
    String VAL_12 = "('purchase_return_inv', 'TERMS AND CONDITION', '')";
    String VAL_13 = "('purchase_return_inv', 'FOOTER', '')";
    String VAL_14 = "('purchase_return_inv', 'BANK DETAILS', '')";
    String VAL_15 = "('purchase_return_inv', 'NOTE', '')";
    String VAL_16 = "('sale_order', 'TERMS AND CONDITION', '')";
    String VAL_17 = "('sale_order', 'FOOTER', '')";
    String VAL_18 = "('sale_order', 'BANK DETAILS', '')";
    String VAL_19 = "('sale_order', 'NOTE', '')";
    String VAL_20 = "('purchase_order', 'TERMS AND CONDITION', '')";
    String VAL_21 = "('purchase_order', 'FOOTER', '')";
    String VAL_22 = "('purchase_order', 'BANK DETAILS', '')";
    String VAL_23 = "('purchase_order', 'NOTE', '')";
    String VAL_24 = "('challan', 'TERMS AND CONDITION', '')";
    String VAL_25 = "('challan', 'FOOTER', '')";
    String VAL_26 = "('challan', 'BANK DETAILS', '')";
    String VAL_27 = "('challan', 'NOTE', '')";
    String VAL_28 = "('proforma', 'TERMS AND CONDITION', '')";
    String VAL_29 = "('proforma', 'FOOTER', '')";
    String VAL_30 = "('proforma', 'BANK DETAILS', '')";
    String VAL_31 = "('proforma', 'NOTE', '')";
    String VAL_32 = "('quotation', 'TERMS AND CONDITION', '')";
    String VAL_33 = "('quotation', 'FOOTER', '')";
    String VAL_34 = "('quotation', 'BANK DETAILS', '')";
    String VAL_35 = "('quotation', 'NOTE', '')";
    /**
     * consumption is one of the four three-key groups, which together give 12 rows.
     */
    String VAL_36 = "('consumption', 'TERMS AND CONDITION', '')";
    String VAL_37 = "('consumption', 'FOOTER', '')";
    String VAL_38 = "('consumption', 'NOTE', '')";
    String VAL_39 = "('production', 'TERMS AND CONDITION', '')";
    String VAL_40 = "('production', 'FOOTER', '')";
    String VAL_41 = "('production', 'NOTE', '')";
    String VAL_42 = "('purchase_estimate', 'TERMS AND CONDITION', '')";
    String VAL_43 = "('purchase_estimate', 'FOOTER', '')";
    String VAL_44 = "('purchase_estimate', 'NOTE', '')";
    /**
     * From payment to dr_note, each group has only TERMS AND CONDITION and FOOTER, so five groups
     * give ten rows. Adding the 32 four-key rows and the 12 three-key rows gives the total of 54.
     */
    String VAL_45 = "('payment', 'TERMS AND CONDITION', '')";
    String VAL_46 = "('payment', 'FOOTER', '')";
    String VAL_47 = "('receipt', 'TERMS AND CONDITION', '')";
    String VAL_48 = "('receipt', 'FOOTER', '')";
    String VAL_49 = "('journal', 'TERMS AND CONDITION', '')";
    String VAL_50 = "('journal', 'FOOTER', '')";
    String VAL_51 = "('cr_note', 'TERMS AND CONDITION', '')";
    String VAL_52 = "('cr_note', 'FOOTER', '')";
    String VAL_53 = "('dr_note', 'TERMS AND CONDITION', '')";
    String VAL_54 = "('dr_note', 'FOOTER', '')";

    public void insertDefaultData() {

        // rowCount() > 0 gives the same answer as exists() would on this table; only a count of
        // zero goes on to seed.
        Default_Data_Exists def = new Default_Data_Exists("PRINT_PREFERENCE");
        if (def.rowCount() > 0) {
            return;
        }
        // Each tuple runs as its own statement on a fresh DbUpdater, so a tuple field added above
        // is inserted only once it has a matching line here.
        new DbUpdater().setQuery(INSERT + VAL_1).execute();
        new DbUpdater().setQuery(INSERT + VAL_2).execute();
        new DbUpdater().setQuery(INSERT + VAL_3).execute();
        new DbUpdater().setQuery(INSERT + VAL_4).execute();
        new DbUpdater().setQuery(INSERT + VAL_5).execute();
        new DbUpdater().setQuery(INSERT + VAL_6).execute();
        new DbUpdater().setQuery(INSERT + VAL_7).execute();
        new DbUpdater().setQuery(INSERT + VAL_8).execute();
        new DbUpdater().setQuery(INSERT + VAL_9).execute();
        new DbUpdater().setQuery(INSERT + VAL_10).execute();
        new DbUpdater().setQuery(INSERT + VAL_11).execute();
        new DbUpdater().setQuery(INSERT + VAL_12).execute();
        new DbUpdater().setQuery(INSERT + VAL_13).execute();
        new DbUpdater().setQuery(INSERT + VAL_14).execute();
        new DbUpdater().setQuery(INSERT + VAL_15).execute();
        new DbUpdater().setQuery(INSERT + VAL_16).execute();
        new DbUpdater().setQuery(INSERT + VAL_17).execute();
        new DbUpdater().setQuery(INSERT + VAL_18).execute();
        new DbUpdater().setQuery(INSERT + VAL_19).execute();
        new DbUpdater().setQuery(INSERT + VAL_20).execute();
        new DbUpdater().setQuery(INSERT + VAL_21).execute();
        new DbUpdater().setQuery(INSERT + VAL_22).execute();
        new DbUpdater().setQuery(INSERT + VAL_23).execute();
        new DbUpdater().setQuery(INSERT + VAL_24).execute();
        new DbUpdater().setQuery(INSERT + VAL_25).execute();
        new DbUpdater().setQuery(INSERT + VAL_26).execute();
        new DbUpdater().setQuery(INSERT + VAL_27).execute();
        new DbUpdater().setQuery(INSERT + VAL_28).execute();
        new DbUpdater().setQuery(INSERT + VAL_29).execute();
        new DbUpdater().setQuery(INSERT + VAL_30).execute();
        new DbUpdater().setQuery(INSERT + VAL_31).execute();
        new DbUpdater().setQuery(INSERT + VAL_32).execute();
        new DbUpdater().setQuery(INSERT + VAL_33).execute();
        new DbUpdater().setQuery(INSERT + VAL_34).execute();
        new DbUpdater().setQuery(INSERT + VAL_35).execute();
        new DbUpdater().setQuery(INSERT + VAL_36).execute();
        new DbUpdater().setQuery(INSERT + VAL_37).execute();
        new DbUpdater().setQuery(INSERT + VAL_38).execute();
        new DbUpdater().setQuery(INSERT + VAL_39).execute();
        new DbUpdater().setQuery(INSERT + VAL_40).execute();
        new DbUpdater().setQuery(INSERT + VAL_41).execute();
        new DbUpdater().setQuery(INSERT + VAL_42).execute();
        new DbUpdater().setQuery(INSERT + VAL_43).execute();
        new DbUpdater().setQuery(INSERT + VAL_44).execute();
        new DbUpdater().setQuery(INSERT + VAL_45).execute();
        new DbUpdater().setQuery(INSERT + VAL_46).execute();
        new DbUpdater().setQuery(INSERT + VAL_47).execute();
        new DbUpdater().setQuery(INSERT + VAL_48).execute();
        new DbUpdater().setQuery(INSERT + VAL_49).execute();
        new DbUpdater().setQuery(INSERT + VAL_50).execute();
        new DbUpdater().setQuery(INSERT + VAL_51).execute();
        new DbUpdater().setQuery(INSERT + VAL_52).execute();
        new DbUpdater().setQuery(INSERT + VAL_53).execute();
        // Last of the 54 inserts; once these rows exist, later runs of this method return at the
        // row-count check.
        new DbUpdater().setQuery(INSERT + VAL_54).execute();

    }

}
