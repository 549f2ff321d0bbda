package calbetec;

/**
 * Asking the platform which codecs it has failed.
 */
public final class CodecQueryException extends Exception {
    public CodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
