/*
 * Holds RTP header fields and a payload array taken from a builder. Equality and hashing use only
 * the header fields, so two packets that differ only in payload count as equal.
 */
package calbetec;

import java.util.Locale;

public final class RtpPacket {
    public static final byte[] EMPTY_PAYLOAD = new byte[0];
    public final boolean marker;
    public final byte payloadType;
    public final int sequenceNumber;
    public final long timestamp;
    public final int ssrc;
    public final byte[] payload;

    public RtpPacket(RtpPacketBuilder builder) {
        this.marker = builder.marker;
        this.payloadType = builder.payloadType;
        this.sequenceNumber = builder.sequenceNumber;
        this.timestamp = builder.timestamp;
        this.ssrc = builder.ssrc;
        this.payload = builder.payload;
    }

    /**
     * The increment happens in int and the result goes through wrapSequence, which decides how
     * values past the top of the range are handled.
     */
    public static int nextSequence(int i) {
        return NumberUtil.wrapSequence(i + 1);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RtpPacket rtpPacket = (RtpPacket) obj;
        // The payload is left out here and in hashCode, which keeps the two consistent.
        return this.payloadType == rtpPacket.payloadType && this.sequenceNumber == rtpPacket.sequenceNumber && this.marker == rtpPacket.marker && this.timestamp == rtpPacket.timestamp && this.ssrc == rtpPacket.ssrc;
    }

    public int hashCode() {
        // Uses a 31-multiplier hash seeded with 527. The long timestamp folds its high and low 32
        // bits together with XOR, so a timestamp of 1 contributes 1.
        int i = ((((((527 + this.payloadType) * 31) + this.sequenceNumber) * 31) + (this.marker ? 1 : 0)) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        return (i * 31) + this.ssrc;
    }

    public String toString() {
        // ssrc prints in hexadecimal through %x, while the other numbers print in decimal.
        // Locale.US keeps the output independent of the default locale.
        Object[] args = new Object[]{Byte.valueOf(this.payloadType), Integer.valueOf(this.sequenceNumber), Long.valueOf(this.timestamp), Integer.valueOf(this.ssrc), Boolean.valueOf(this.marker)};
        int version = PlatformInfo.VERSION;
        return String.format(Locale.US, "RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)", args);
    }
}
