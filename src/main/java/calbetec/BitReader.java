package calbetec;

/**
 * Reads values bit by bit (most significant bit first) from bytes up to limit. Positions are in
 * bits unless a name says bytes.
 */
public final class BitReader {
    public byte[] data;
    public int limit;
    public int bitPosition;

    public BitReader() {
        this(new byte[0], 0);
    }

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads data from the start again, up to limit. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.bitPosition = 0;
    }

    /** Reads numBits (at most 32) bits as an unsigned value. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (this.data[this.bitPosition >> 3] >> (7 - (this.bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            this.bitPosition++;
        }
        return value;
    }

    public void skipBits(int numBits) {
        this.bitPosition += numBits;
    }

    /** Skips whole bytes; the reader must be at a byte boundary. */
    public void skipBytes(int numBytes) {
        this.bitPosition += numBytes * 8;
    }

    /** Copies the next length bytes into target; the reader must be at a byte boundary. */
    public void readBytes(int length, byte[] target) {
        System.arraycopy(this.data, this.bitPosition >> 3, target, 0, length);
        this.bitPosition += length * 8;
    }

    /** The byte the reader is in (rounded up when between bytes). */
    public int getBytePosition() {
        return (this.bitPosition + 7) >> 3;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }
}
