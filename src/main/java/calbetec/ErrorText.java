package calbetec;

/**
 * Builds the messages of the graph's errors.
 */
public final class ErrorText {
    private ErrorText() {
    }

    /**
     * The class's name followed by the suffix, appended to the builder.
     */
    public static String forClass(Class<?> cls, StringBuilder builder, String suffix) {
        return builder.append(cls.getCanonicalName()).append(suffix).toString();
    }
}
