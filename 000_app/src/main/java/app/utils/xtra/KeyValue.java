package app.utils.xtra;

/**
 * A combo item: an id shown by its name.
 */
public class KeyValue {

    private final long key;
    private final String value;

    public KeyValue(long key, String value) {
        this.key = key;
        this.value = value;
    }

    public long getLong() {
        return key;
    }

    public String getString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
