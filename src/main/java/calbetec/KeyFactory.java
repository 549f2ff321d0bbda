package calbetec;

/**
 * Makes the keys of stored values.
 */
public final class KeyFactory {
    private KeyFactory() {
    }

    public static StringKey keyOf(String name) {
        return new StringKey(name);
    }
}
