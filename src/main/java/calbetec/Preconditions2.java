package calbetec;

/**
 * Something known by a name, which may hear a background load end; also the argument and state checks the player code calls.
 */
public abstract class Preconditions2 {
    public abstract String getName();

    public void onLoaded(Object result) {
    }

    public void onFailed(Throwable error) {
    }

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
