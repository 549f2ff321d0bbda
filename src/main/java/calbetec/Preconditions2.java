package calbetec;

/**
 * Something known by a name; also the argument and state checks the player code calls.
 */
public abstract class Preconditions2 {
    public abstract String getName();

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
