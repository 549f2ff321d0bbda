package calbetec;

/**
 * InvalidProtocolBufferException under the name some messages use.
 */
public final class InvalidMessageException extends InvalidProtocolBufferException {

    public InvalidMessageException(String message) {
        super(message);
    }
}
