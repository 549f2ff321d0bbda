package calbetec;

/**
 * Reading from an open data source failed.
 */
public class ReadException extends LoadException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
