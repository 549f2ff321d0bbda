package calbetec;

// Text of an exception for the billing logs.
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static String describe(Exception e) {
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
