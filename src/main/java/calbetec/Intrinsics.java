package calbetec;

/**
 * Kotlin's null and equality checks under this name.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        Preconditions.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Preconditions.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Preconditions.throwUninitializedPropertyAccessException(name);
    }
}
