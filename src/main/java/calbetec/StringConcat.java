package calbetec;

/**
 * String building helpers of the compiled code.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the text and the character, then returns the whole builder's text. */
    public static String appendThenChar(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    /** Appends both texts, then returns the whole builder's text. */
    public static String appendAndBuild(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
