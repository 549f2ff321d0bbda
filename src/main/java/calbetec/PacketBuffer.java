package calbetec;

/**
 * The bytes of a packet being read: data up to limit, read from position on.
 */
public final class PacketBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public PacketBuffer(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }
}
