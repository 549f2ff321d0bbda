package calbetec;

import java.nio.charset.StandardCharsets;

/**
 * Reads values from bytes one after another: data up to limit, the next one at position.
 */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Reads a zero-terminated UTF-8 string and moves past its terminator; a string that runs to
     * the limit ends there. Null when nothing is left.
     */
    public String readString() {
        if (this.position >= this.limit) {
            return null;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != 0) {
            end++;
        }
        String value = new String(this.data, this.position, end - this.position, StandardCharsets.UTF_8);
        this.position = end < this.limit ? end + 1 : end;
        return value;
    }

    /** Reads 8 bytes as a big-endian long. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (this.data[this.position++] & 0xFF);
        }
        return value;
    }
}
