package calbetec;

import java.util.Collections;
import java.util.List;

/**
 * Standard-library helpers: a result's failure check and a one-element list.
 */
public final class StdlibUtils {
    private StdlibUtils() {
    }

    /** Throws the exception of a failed result; other results pass. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A list that holds just the element and can't be changed. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
