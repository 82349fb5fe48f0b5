package app.utils.xtra;

import globals.DateSetter;

/**
 * Date text for printed documents.
 */
public class DateTimes {

    public String getStrDate(long millis) {
        return new DateSetter().LongToStrDate(millis);
    }
}
