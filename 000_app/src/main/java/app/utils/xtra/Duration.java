package app.utils.xtra;

import globals.DateSetter;

import java.util.Calendar;

/**
 * The date range the reports last used, shared across the program. It starts as the first day of
 * this month to today.
 */
public class Duration {

    private static long from = 0;
    private static long to = 0;

    public static long[] getAppDuration() {
        if (from == 0 || to == 0) {
            Calendar c = DateSetter.startOfDay(System.currentTimeMillis());
            to = c.getTimeInMillis();
            c.set(Calendar.DAY_OF_MONTH, 1);
            from = c.getTimeInMillis();
        }
        return new long[]{from, to};
    }

    public static void setAppDuration(long f, long t) {
        from = f;
        to = t;
    }
}
