package calbetec;

/**
 * UTF-8 helpers of Utf8Codec: the codec in use, and the state of a sequence cut off at the end of
 * the input (-1 if already malformed, else its bytes packed lowest first).
 */
public final class Utf8Helper {
    public static final int MALFORMED = -1;
    public static final Reflection processor = new Utf8Codec(1);

    private Utf8Helper() {
    }

    /** The state of the sequence whose lead byte is input[index - 1] and that limit cuts off. */
    public static int bytesOrError(int index, byte[] input, int limit) {
        int byte1 = input[index - 1];
        switch (limit - index) {
            case 0:
                return byte1 > (byte) 0xF4 ? MALFORMED : byte1;
            case 1:
                return decodeUtf8_1(byte1, input[index]);
            case 2:
                return decodeUtf8_2(byte1, input[index], input[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int decodeUtf8_1(int byte1, int byte2) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? MALFORMED : byte1 ^ (byte2 << 8);
    }

    public static int decodeUtf8_2(int byte1, int byte2, int byte3) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF) ? MALFORMED : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
}
