package calbetec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stored preferences being edited: values by key.
 */
public final class PropertyBag {
    private final Map<StringKey, Object> map;

    public PropertyBag() {
        this(new LinkedHashMap<>());
    }

    public PropertyBag(Map<StringKey, Object> map) {
        this.map = map;
    }

    // The live map.
    public Map<StringKey, Object> getMap() {
        return this.map;
    }

    // A snapshot, safe to walk while the bag changes.
    public Map<StringKey, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(this.map));
    }

    public Object get(StringKey key) {
        return this.map.get(key);
    }

    public void put(StringKey key, Object value) {
        this.map.put(key, value);
    }

    // Same as put; the name is kept for the callers that store counters and stamps.
    public void putLong(StringKey key, Object value) {
        this.map.put(key, value);
    }

    public Object remove(StringKey key) {
        return this.map.remove(key);
    }
}
