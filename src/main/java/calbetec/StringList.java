package calbetec;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects distinct values in the order they are added; build gives the finished read-only set.
 */
public final class StringList extends LinkedHashSet<Object> {
    public static Set<Object> build(StringList values) {
        return Collections.unmodifiableSet(values);
    }
}
