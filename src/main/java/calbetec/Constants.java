package calbetec;

/**
 * Shared helpers of the value classes.
 */
public final class Constants {
    private Constants() {
    }

    /** Whether both are null or equal. */
    public static boolean objectsEqual(Object first, Object second) {
        return Preconditions.equal(first, second);
    }
}
