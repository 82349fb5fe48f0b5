/*
 * Seeds ADDRESS_BOOK with one placeholder row for ledger 1 when the table holds no rows, and
 * prints a notice and returns otherwise.
 */
package px.press.db.schema.ddata;

import app.db.schema.QueryRunner;

public class Address_Book {

    public void insertDefaultData() {

        Default_Data_Exists exists = new Default_Data_Exists("ADDRESS_BOOK");
        if (exists.exists()) {
            System.out.println("Default data already exists in ADDRESS_BOOK");
            return;
        }

        String def_data;
        // Thirteen columns and thirteen values in the same order: LEDGER_ID is 1, STATE_CODE is 0
        // and every other column is an empty string.
        def_data = "INSERT INTO ADDRESS_BOOK ("
                + "  LEDGER_ID , "
                + "CONTACT_PERSON , "
                + "ADDRESS ,"
                + "STATE , "
                + "CITY , "
                + "STATE_CODE, "
                + "ZIP, "
                + "PHONE_NO, "
                + "EMAIL, "
                + "GSTN,  "
                + "PAN_IT_NO , "
                + "SALES_TAX_NO , "
                + "CST_NO "
                + ") VALUES("
                + "1, '', '', '', '', 0, '', '', '', '',  '', '', '')";

        QueryRunner ru = new QueryRunner().setQuery(def_data);
        ru.update();
    }
}
