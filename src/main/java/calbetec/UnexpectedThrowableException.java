/*
 * Unchecked exception that carries any Throwable as its cause under a fixed message.
 */
package calbetec;

public final class UnexpectedThrowableException extends RuntimeException {
    public UnexpectedThrowableException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
