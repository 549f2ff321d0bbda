package calbetec;

/**
 * Number helpers of the RTP packets.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** The value as a 16-bit RTP sequence number: 65536 wraps to 0. */
    public static int wrapSequence(int value) {
        return value & 0xFFFF;
    }
}
