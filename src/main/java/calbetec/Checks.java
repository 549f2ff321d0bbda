package calbetec;

/**
 * Argument checks and the null checks of compiled Kotlin code.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        Preconditions.throwUninitializedPropertyAccessException(name);
    }
}
