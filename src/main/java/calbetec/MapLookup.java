package calbetec;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Map reads that insist on the key being there.
 */
public final class MapLookup {
    private MapLookup() {
    }

    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
