package calbetec;

/**
 * Small helpers that join a prefix and a number into a message, and that mix fields into a hash
 * code (hash * 31 style, as data classes do).
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendCode(int code, String prefix) {
        return prefix + code;
    }

    /** The label of a projection kind: "in" for 2, "out" for 3, none for 1 (invariant). */
    public static String kindLabel(int kind) {
        return kind == 2 ? "in" : kind == 3 ? "out" : "";
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** (hash + s.hashCode()) * multiplier; a null string adds 0. */
    public static int mixString(int hash, int multiplier, String s) {
        return (hash + (s == null ? 0 : s.hashCode())) * multiplier;
    }

    public static int combineString(int hash, int multiplier, String s) {
        return mixString(hash, multiplier, s);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    /** Whether a work state number of WorkStateDao (ordinal plus one) is a finished state. */
    public static boolean isFinished(int state) {
        return androidx.work.WorkInfo.State.values()[state - 1].isFinished();
    }
}
