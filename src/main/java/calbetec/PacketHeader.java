/*
 * Mutable holder of a packet's type, size, timestamp, sync flag, offset and payload bytes.
 */
package calbetec;

public final class PacketHeader {
    public byte type;
    public int size;
    public long timestamp;
    public boolean isSync;
    public int offset;
    public byte[] payload;
}
