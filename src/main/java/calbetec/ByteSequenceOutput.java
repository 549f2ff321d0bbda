package calbetec;

import java.io.ByteArrayOutputStream;

/**
 * Collects written bytes (a message's unknown fields) into a ByteSequence.
 */
public final class ByteSequenceOutput extends ByteArrayOutputStream {

    public synchronized ByteSequence toByteSequence() {
        return size() == 0 ? ByteSequence.EMPTY : new ByteSequence(toByteArray());
    }
}
