package calbetec;

// Text of an exception for the billing logs.
public final class ErrorUtils {
    private ErrorUtils() {
    }

    // The constructor of an error type of the given kind, described for messages.
    public static TypeConstructor createErrorType(int kind, boolean nullable, String description) {
        return new ErrorTypeConstructor(kind, description);
    }

    public static String describe(Exception e) {
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
