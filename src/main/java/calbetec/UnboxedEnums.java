package calbetec;

/**
 * The position of an enum constant for a switch; -1 for null.
 */
public final class UnboxedEnums {
    public static int ordinal(Enum value) {
        return value == null ? -1 : value.ordinal();
    }
}
