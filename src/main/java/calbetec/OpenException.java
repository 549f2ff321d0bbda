package calbetec;

/**
 * A data source could not be opened.
 */
public class OpenException extends LoadException {
    public OpenException(String message, Throwable cause) {
        super(message, cause);
    }
}
