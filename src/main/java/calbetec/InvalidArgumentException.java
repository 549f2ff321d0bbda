/*
 * Exception that carries a message; the one-argument constructor rejects a null message, and the
 * two-argument one does not check it.
 */
package calbetec;

public final class InvalidArgumentException extends InvalidFieldIndexException {
    public InvalidArgumentException(String message) {
        super(message);
        Preconditions.checkParameterNotNull(message, "message");
    }

    public InvalidArgumentException(String message, int i) {
        super(message);
    }
}
