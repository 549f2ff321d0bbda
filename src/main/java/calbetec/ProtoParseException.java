package calbetec;

/**
 * InvalidProtocolBufferException under the name some messages use; thrownFromInputStream marks a failure of the underlying stream.
 */
public final class ProtoParseException extends InvalidProtocolBufferException {
    public boolean thrownFromInputStream;

    public ProtoParseException(String message) {
        super(message);
    }

    public ProtoParseException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
