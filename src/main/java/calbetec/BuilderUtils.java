package calbetec;

/**
 * Ends a value class's toString text.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends the int and the closing char and returns the text. */
    public static String appendIntThenChar(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
