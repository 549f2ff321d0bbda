package calbetec;

/**
 * Checks of enum values passed as their ordinal plus one (0 stands for null).
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void requireValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
