package calbetec;

/**
 * Helpers on resume values: a failure (ResultKt.createFailure) is rethrown.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
