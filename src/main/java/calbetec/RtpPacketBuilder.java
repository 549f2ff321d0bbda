package calbetec;

/**
 * The fields of an RtpPacket before it is made.
 */
public final class RtpPacketBuilder {
    public boolean marker;
    public byte payloadType;
    public int sequenceNumber;
    public long timestamp;
    public int ssrc;
    public byte[] payload = RtpPacket.EMPTY_PAYLOAD;
}
