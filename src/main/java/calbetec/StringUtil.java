package calbetec;

// The last field of a generated toString: appends the value and the closing character
public final class StringUtil {
    private StringUtil() {
    }

    public static String appendWithEnd(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }
}
