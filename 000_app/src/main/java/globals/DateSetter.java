/*
 * Every method works through startOfDay, which clears the time fields in the default time zone.
 */
package globals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Date helpers for the report screens' pickers. A picker without a date counts as today.
 */
public class DateSetter {

    public void setFirstDateOfMonth(JXDatePicker picker) {
        Calendar c = startOfDay(System.currentTimeMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        picker.setDate(c.getTime());
    }

    public void setDateToday(JXDatePicker picker) {
        picker.setDate(startOfDay(System.currentTimeMillis()).getTime());
    }

    public long getFirstMillisOfDay(JXDatePicker picker) {
        return startOfDay(millis(picker)).getTimeInMillis();
    }

    public long getLastMillisOfDay(JXDatePicker picker) {
        Calendar c = startOfDay(millis(picker));
        // The next midnight minus one millisecond, so 5 March gives 23:59:59.999 that day and a
        // range covers the whole day, even on days of a clock change.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    public String LongToStrDate(long millis) {
        // A new formatter per call, so no formatter state is shared between callers.
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date(millis));
    }

    private long millis(JXDatePicker picker) {
        Date d = picker.getDate();
        return d == null ? System.currentTimeMillis() : d.getTime();
    }

    public static Calendar startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
