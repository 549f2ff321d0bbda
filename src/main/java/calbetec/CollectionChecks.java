package calbetec;

/**
 * Argument checks of the collection classes.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Returns value; a negative value throws, naming the argument. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
