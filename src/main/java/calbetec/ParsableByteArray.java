package calbetec;

import java.nio.charset.Charset;

/**
 * Bytes read one value after another: data up to limit, the next value at position. Numbers are
 * big-endian.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Reads data from the start again, up to limit. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Reads the same data from the start again, up to limit. */
    public void reset(int limit) {
        reset(limit, this.data);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void skipBytes(int count) {
        this.position += count;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /** Copies the next length bytes into target from offset on. */
    public void readBytes(int offset, byte[] target, int length) {
        System.arraycopy(this.data, this.position, target, offset, length);
        this.position += length;
    }

    /**
     * Reads a line ended by \n, \r or \r\n (the end is not part of it); null when nothing is left.
     */
    public String readLine(Charset charset) {
        if (this.position >= this.limit) {
            return null;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != '\n' && this.data[end] != '\r') {
            end++;
        }
        String line = new String(this.data, this.position, end - this.position, charset);
        this.position = end;
        if (this.position < this.limit && this.data[this.position] == '\r') {
            this.position++;
        }
        if (this.position < this.limit && this.data[this.position] == '\n') {
            this.position++;
        }
        return line;
    }
}
