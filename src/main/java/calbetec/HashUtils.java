package calbetec;

/**
 * Steps of a value class's hash code: the hash so far plus the next field's, times the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the object's hash, 0 for null) * factor. */
    public static int mix(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** (hash + value) * factor. */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
