package uistyle.dtPiker;

import globals.DateSetter;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Day bounds of a date picker.
 */
public class DatePkrs {

    /**
     * 00:00:00.000 of the picker's day (today when it has none).
     */
    public static long getFirstMillis(JXDatePicker picker) {
        return new DateSetter().getFirstMillisOfDay(picker);
    }
}
