/*
 * Counts the rows first and leaves as soon as there are any; otherwise it queues one insert per
 * place in a single DbUpdater and runs them together. The country row gets PARENT_ID 0 and code
 * 91, each state row PARENT_ID 1.
 */
package app.utils.places.db;

import app.db.query.DbLoader;
import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

/**
 * Seeds PLACE_LIST with the country and its states and union territories, each with its GST state
 * code, when the table is empty.
 */
public class DefaultPlaceList {

    /**
     * Each entry is code, colon, name; no name holds a colon, so the split gives exactly two
     * parts, as "26:DADRA AND NAGAR HAVELI AND DAMAN AND DIU" gives 26 and the name.
     */
    static final String[] STATES = {
        "1:JAMMU AND KASHMIR", "2:HIMACHAL PRADESH", "3:PUNJAB", "4:CHANDIGARH", "5:UTTARAKHAND", "6:HARYANA",
        "7:DELHI", "8:RAJASTHAN", "9:UTTAR PRADESH", "10:BIHAR", "11:SIKKIM", "12:ARUNACHAL PRADESH",
        "13:NAGALAND", "14:MANIPUR", "15:MIZORAM", "16:TRIPURA", "17:MEGHALAYA", "18:ASSAM", "19:WEST BENGAL",
        "20:JHARKHAND", "21:ODISHA", "22:CHHATTISGARH", "23:MADHYA PRADESH", "24:GUJARAT",
        "26:DADRA AND NAGAR HAVELI AND DAMAN AND DIU", "27:MAHARASHTRA", "29:KARNATAKA", "30:GOA",
        "31:LAKSHADWEEP", "32:KERALA", "33:TAMIL NADU", "34:PUDUCHERRY", "35:ANDAMAN AND NICOBAR ISLANDS",
        "36:TELANGANA", "37:ANDHRA PRADESH", "38:LADAKH"};

    public void insertDefault() {
        // Any existing row skips the whole seeding, so running it again adds no duplicates and a
        // partly filled table is not completed.
        if (new DbLoader().setQuery("SELECT COUNT(*) FROM PLACE_LIST").getCount() > 0) {
            return;
        }
        DbUpdater updater = new DbUpdater();
        updater.addQuery("PLACE_LIST", place(0, 91, "COUNTRY", "INDIA"));
        for (String s : STATES) {
            String[] codeName = s.split(":");
            updater.addQuery("PLACE_LIST", place(1, Integer.parseInt(codeName[0]), "STATE", codeName[1]));
        }
        updater.executeAll(rows -> System.out.println(rows + " Rows updated in PLACE_LIST"));
    }

    /**
     * One row as column name to value, in the map form that DbUpdater.addQuery takes.
     */
    private Map<String, Object> place(long parentId, int code, String type, String name) {
        Map<String, Object> cols = new HashMap<>();
        cols.put("PARENT_ID", parentId);
        cols.put("PLACE_CODE", code);
        cols.put("PLACE_TYPE", type);
        cols.put("PLACE_NAME", name);
        return cols;
    }
}
