package calbetec;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The one empty map that can't be changed; equal to any other empty map.
 */
public final class EmptyReadOnlyMap extends AbstractMap implements Serializable {
    public static final EmptyReadOnlyMap INSTANCE = new EmptyReadOnlyMap();

    private EmptyReadOnlyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
