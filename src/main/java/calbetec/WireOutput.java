package calbetec;

import java.nio.charset.StandardCharsets;

/**
 * Encoded sizes of the protocol message encoding (see CodedOutputStream).
 */
public final class WireOutput {
    private WireOutput() {
    }

    public static int tagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int varint32Size(int value) {
        return CodedOutputStream.computeRawVarint32Size(value);
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & -128L) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * A negative int32 is written sign-extended, in ten bytes.
     */
    public static int int32Size(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /**
     * The UTF-8 bytes of the text with their length before them.
     */
    public static int stringSize(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return varint32Size(length) + length;
    }
}
