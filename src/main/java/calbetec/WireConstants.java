package calbetec;

/**
 * Field numbers of a map entry in the protocol message encoding.
 */
public final class WireConstants {
    /** The key's field number; the value is field 2. */
    public static final int fieldNumber = 1;

    private WireConstants() {
    }
}
