// Stands in for Realm's native object store (io.realm.internal.OsMap): the entries of a dictionary value.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Set;

public class OsMap {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public synchronized long size() {
        return entries.size();
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return entries.remove(key);
    }

    public synchronized boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public synchronized boolean containsValue(Object value) {
        return entries.containsValue(value);
    }

    public synchronized Set<Object> keySet() {
        return new java.util.LinkedHashSet<>(entries.keySet());
    }

    public synchronized void clear() {
        entries.clear();
    }
}
