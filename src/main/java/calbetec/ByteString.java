package calbetec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public final byte[] data;
    public transient int cachedHashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString of(byte[] bytes, int offset, int length) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public int size() {
        return this.data.length;
    }

    public byte getByte(int pos) {
        return this.data[pos];
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(toByteArray());
    }

    public String hex() {
        byte[] bytes = internalArray();
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 15];
            out[2 * i + 1] = HEX[bytes[i] & 15];
        }
        return new String(out);
    }

    /**
     * The same bytes with A-Z turned into a-z; this instance when there is nothing to change.
     */
    public ByteString toAsciiLowercase() {
        byte[] bytes = internalArray();
        byte[] lower = null;
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b >= 'A' && b <= 'Z') {
                if (lower == null) {
                    lower = bytes.clone();
                }
                lower[i] = (byte) (b + 32);
            }
        }
        return lower == null ? this : new ByteString(lower);
    }

    public ByteString digest(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(internalArray()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Whether the first byteCount bytes equal the first byteCount bytes of other.
     */
    public boolean rangeEquals(ByteString other, int byteCount) {
        return other.rangeEquals(0, internalArray(), 0, byteCount);
    }

    /**
     * Whether byteCount bytes from offset equal byteCount bytes of other from otherOffset; false
     * when either range is out of bounds.
     */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        byte[] bytes = internalArray();
        if (offset < 0 || offset > bytes.length - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (bytes[offset + i] != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public byte[] toByteArray() {
        return this.data.clone();
    }

    /**
     * The bytes without copying when they lie in one array; they must not be changed.
     */
    public byte[] internalArray() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString other = (ByteString) obj;
        return other.size() == size() && other.rangeEquals(0, internalArray(), 0, size());
    }

    @Override
    public int hashCode() {
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        int result = Arrays.hashCode(internalArray());
        this.cachedHashCode = result;
        return result;
    }

    @Override
    public String toString() {
        return "[size=" + size() + " hex=" + hex() + "]";
    }
}
