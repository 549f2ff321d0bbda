package calbetec;

import java.io.ByteArrayOutputStream;

/**
 * Collects the unknown fields a parser copies out (through a CodedOutputStream) into an
 * UnknownFieldSet.
 */
public final class UnknownFieldBuilder extends ByteArrayOutputStream {

    public synchronized UnknownFieldSet build() {
        return size() == 0 ? UnknownFieldSet.EMPTY : new UnknownFieldSet(toByteArray());
    }

    /**
     * The same, for messages that keep their unknown fields as a plain ByteString.
     */
    public synchronized ByteString toByteString() {
        return build();
    }
}
