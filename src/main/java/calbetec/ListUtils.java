package calbetec;

/**
 * Makes lists.
 */
public final class ListUtils {
    private ListUtils() {
    }

    // A read-only list of the elements, in order.
    public static java.util.List listOf(Object... elements) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements));
    }
}
