package calbetec;

/**
 * Bytes stopped arriving part way through a transfer.
 */
public class TransferException extends LoadException {
    public TransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
