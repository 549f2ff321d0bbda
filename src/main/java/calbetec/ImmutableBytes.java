package calbetec;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A byte sequence that cannot change once made.
 */
public final class ImmutableBytes implements Serializable {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

    private final byte[] bytes;

    public ImmutableBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return this.bytes.length;
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof ImmutableBytes) && Arrays.equals(((ImmutableBytes) obj).bytes, this.bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
