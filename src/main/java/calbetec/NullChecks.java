package calbetec;

/**
 * Null checks of compiled Kotlin code, and the report of a null where a non-null result was declared.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Preconditions.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        Preconditions.throwUninitializedPropertyAccessException(name);
    }

    // A method declared @NotNull was about to return null; the number tells which check it was.
    public static void reportNull(int check) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String where = trace.length > 2 ? trace[2].getClassName() + "." + trace[2].getMethodName() : "?";
        throw new IllegalStateException("@NotNull method " + where + " must not return null (check " + check + ")");
    }
}
