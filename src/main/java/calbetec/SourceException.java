package calbetec;

/**
 * The data source itself reported an error (for example, the resource is missing).
 */
public class SourceException extends LoadException {
    public SourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
