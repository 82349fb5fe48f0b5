package app.db.query;

/**
 * Hands out unique, rising ids based on the clock, for tables whose key has no identity.
 */
public class AutoIncrement {

    private static final AutoIncrement INSTANCE = new AutoIncrement();
    private long last = 0;

    public static AutoIncrement get() {
        return INSTANCE;
    }

    public synchronized long getId() {
        last = Math.max(last + 1, System.currentTimeMillis());
        return last;
    }
}
