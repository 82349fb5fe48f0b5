/*
 * Runs the seeding step for each table in a fixed order, from ledger groups through print
 * preferences to the place list. Each ledger, address, job type and print preference seeder
 * returns early when its table already has rows, so repeating the call leaves those tables as they
 * are.
 */
package px.press.db.schema.ddata;

import app.utils.places.db.DefaultPlaceList;

public class Default_Data {

    public void Insert_Default_Data() {
        System.out.println("Checking default data...");

        new Ledger_Group().insertDefaultData();
        new Ledger_Master().insertDefaultData();
        new Ledger_Detail().insertDefaultData();
        new Ledger_Account().insertDefaultData();
        new Address_Book().insertDefaultData();
        new Statutory().insertDefaultData();
        new Sizes().insertDefaultData();
        new JobTypes().insertDefaultData();
        new ProcessGroups().insertDefaultData();
        new ProcessPricing().insertDefaultData();
        new PrintingPreference().insertDefaultData();
        new DefaultPlaceList().insertDefault();

        System.out.println("Default data inserted...");
    }

}
