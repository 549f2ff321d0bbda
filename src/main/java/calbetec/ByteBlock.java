package calbetec;

/**
 * Bytes a message keeps as they were read (its unknown fields).
 */
public final class ByteBlock extends ByteString {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);

    public ByteBlock(byte[] data) {
        super(data);
    }
}
