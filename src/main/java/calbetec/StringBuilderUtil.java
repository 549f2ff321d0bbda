package calbetec;

// The last field of a generated toString: appends the value and the closing character
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
