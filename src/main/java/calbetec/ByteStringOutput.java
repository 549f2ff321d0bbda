package calbetec;

import java.io.ByteArrayOutputStream;

/**
 * Collects written bytes into a ByteString.
 */
public final class ByteStringOutput extends ByteArrayOutputStream {

    public synchronized ByteString toByteString() {
        return size() == 0 ? ByteString.EMPTY : new ByteString(toByteArray());
    }
}
