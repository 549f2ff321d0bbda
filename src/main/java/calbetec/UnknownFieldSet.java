package calbetec;

/**
 * The bytes of the fields a message does not know, kept to be written back unchanged.
 */
public class UnknownFieldSet extends ByteString {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new byte[0]);
    /** EMPTY, under the name some messages use. */
    public static final UnknownFieldSet unknownFields = EMPTY;

    public UnknownFieldSet(byte[] data) {
        super(data);
    }

    /**
     * These fields followed by more; this set itself when more is empty.
     */
    public UnknownFieldSet concat(ByteString more) {
        if (more.size() == 0) {
            return this;
        }
        if (size() == 0 && more instanceof UnknownFieldSet) {
            return (UnknownFieldSet) more;
        }
        byte[] joined = new byte[size() + more.size()];
        System.arraycopy(internalArray(), 0, joined, 0, size());
        System.arraycopy(more.internalArray(), 0, joined, size(), more.size());
        return new UnknownFieldSet(joined);
    }

    // concat, under the names some builders call it by.

    public UnknownFieldSet mergeUnknownFields(ByteString more) {
        return concat(more);
    }

    public UnknownFieldSet mergeFrom(ByteString more) {
        return concat(more);
    }
}
