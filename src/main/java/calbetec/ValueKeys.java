package calbetec;

/**
 * Keys of the values a ValueWriter takes.
 */
public final class ValueKeys {
    public static final String LONG_VALUE = "long_value";

    private ValueKeys() {
    }
}
