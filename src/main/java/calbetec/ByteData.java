package calbetec;

/**
 * The bytes of a message's bytes field.
 */
public final class ByteData extends ByteString {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    public ByteData(byte[] data) {
        super(data);
    }
}
