package calbetec;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A map that is filled with put and then built: build makes it read-only and returns it.
 * Entries keep the order they were put in.
 */
public final class BuildableMap extends AbstractMap {
    private final LinkedHashMap entries = new LinkedHashMap();
    private boolean built;

    @Override
    public Object put(Object key, Object value) {
        if (built) {
            throw new UnsupportedOperationException("The map is built and can't be changed");
        }
        return entries.put(key, value);
    }

    public BuildableMap build() {
        built = true;
        return this;
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set entrySet() {
        return java.util.Collections.unmodifiableMap(entries).entrySet();
    }
}
