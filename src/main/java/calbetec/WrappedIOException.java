/*
 * Wraps any throwable as an IOException kept as cause; an IllegalStateException with message x
 * yields Unexpected IllegalStateException: x.
 */
package calbetec;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
