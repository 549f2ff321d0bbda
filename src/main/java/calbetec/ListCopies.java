package calbetec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unmodifiable copies of arrays as lists.
 */
public final class ListCopies {
    private ListCopies() {
    }

    public static <E> List<E> copyOf(E[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
