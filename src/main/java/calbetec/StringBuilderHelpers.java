package calbetec;

/**
 * Small helpers that build text with a StringBuilder.
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /**
     * Appends the number and the closing character and returns the whole text.
     */
    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /**
     * A builder that already holds the three parts, in order.
     */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
