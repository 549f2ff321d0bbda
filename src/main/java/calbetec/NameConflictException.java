package calbetec;

/**
 * Two elements of one type claim the same name.
 */
public class NameConflictException extends IllegalArgumentException {
    public NameConflictException(String message) {
        super(message);
    }
}
