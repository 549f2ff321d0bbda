package calbetec;

import java.util.HashMap;
import java.util.Map;

/**
 * A map seen through asMap(); subclasses may keep their own map and answer it there.
 */
public class MapWrapper {
    private final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }

    // A wrapper with its own empty map, sized for the expected number of keys.
    public MapWrapper(int expectedSize) {
        this.map = new HashMap(expectedSize);
    }

    public Map asMap() {
        return this.map;
    }

    public boolean contains(Object key) {
        return asMap().containsKey(key);
    }
}
