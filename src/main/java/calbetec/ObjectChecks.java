package calbetec;

/**
 * Checks on values the code relies on.
 */
public final class ObjectChecks {

    // Throws NullPointerException when value is null.
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
