package calbetec;

/**
 * Thrown where a switch meets a value none of its branches covers.
 */
public class IllegalEnumException extends RuntimeException {
    public IllegalEnumException() {
        super();
    }

    // The int only tells the overloads apart.
    public IllegalEnumException(int unused) {
        super();
    }

    public IllegalEnumException(String message) {
        super(message);
    }

    public IllegalEnumException(String message, Throwable cause) {
        super(message, cause);
    }
}
