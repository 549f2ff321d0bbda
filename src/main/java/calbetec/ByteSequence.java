package calbetec;

/**
 * Bytes read from or written to a protocol message (a bytes or string field, or unknown fields).
 */
public class ByteSequence extends ByteString {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public ByteSequence(byte[] data) {
        super(data);
    }
}
