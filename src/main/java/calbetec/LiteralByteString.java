package calbetec;

/**
 * Bytes kept in one array, as read from a bytes or string field.
 */
public final class LiteralByteString extends ByteSequence {
    public static final LiteralByteString EMPTY_LITERAL = new LiteralByteString(new byte[0]);

    public LiteralByteString(byte[] data) {
        super(data);
    }
}
