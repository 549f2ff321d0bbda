package calbetec;

/**
 * String building of generated toString methods and messages.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(int value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
