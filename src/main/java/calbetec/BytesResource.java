package calbetec;

/**
 * A resource that is a byte array.
 */
public final class BytesResource implements ResourceRef {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return this.bytes;
    }

    public int getSize() {
        return this.bytes.length;
    }
}
