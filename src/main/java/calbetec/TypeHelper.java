package calbetec;

/**
 * Text helpers for vCard values: normalize undoes the value escapes (\n, \, \; \\).
 */
public final class TypeHelper {
    private TypeHelper() {
    }

    public static String normalize(String value) {
        return value.replace("\\n", "\n").replace("\\N", "\n").replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\");
    }
}
