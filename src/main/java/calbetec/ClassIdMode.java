/*
 * Lists three class ID modes. Each carries a fixed integer code that getValue returns.
 */
package calbetec;

/**
 * Class ID usage mode.
 */
public enum ClassIdMode implements CodedEnum {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final int value;

    ClassIdMode(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
