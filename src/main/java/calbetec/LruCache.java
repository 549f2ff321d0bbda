/*
 * Size-bounded cache that evicts the least recently accessed entries once the summed entry sizes
 * exceed maxSize. put wraps each value in a CacheEntry with its size, adjusts the running total
 * and trims. get returns the bare value and refreshes its recency. Subclasses may override sizeOf
 * and entryRemoved.
 */
package calbetec;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LruCache {
    public final Serializable map;

    public final long maxSize;
    public long size;

    public LruCache(long maxSize) {
        // With accessOrder true, each get or put moves its key to the tail, so iteration starts at
        // the eldest entry.
        this.map = new LinkedHashMap(100, 0.75F, true);
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        CacheEntry value = (CacheEntry) ((LinkedHashMap) map).get(key);
        return value != null ? value.value : null;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object oldValue) {
    }

    public synchronized Object put(Object key, Object value) {
        int valueSize = sizeOf(value);
        // A value as large as the whole budget is refused, reported through entryRemoved, and any
        // existing entry under that key is kept. With the default size of 1 and a maxSize of 1,
        // every put is refused.
        if ((long) valueSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            size += valueSize;
        }
        CacheEntry oldEntry = (CacheEntry) ((LinkedHashMap) map).put(key, value != null ? new CacheEntry(value, valueSize) : null);
        if (oldEntry != null) {
            size -= oldEntry.size;
            if (!oldEntry.value.equals(value)) {
                entryRemoved(key, oldEntry.value);
            }
        }
        trimToSize(maxSize);
        return oldEntry != null ? oldEntry.value : null;
    }

    public synchronized void trimToSize(long maxSize) {
        // Evicts from the head. For example, with maxSize 3 and unit sizes, a fourth distinct key
        // drops the least recently used one.
        while (size > maxSize) {
            Iterator iterator = ((LinkedHashMap) map).entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            CacheEntry value = (CacheEntry) entry.getValue();
            size -= value.size;
            Object key = entry.getKey();
            iterator.remove();
            entryRemoved(key, value.value);
        }
    }

    public LruCache(long maxSize, long size, TimeUnit unit) {
        this.maxSize = maxSize;
        this.size = size;
        this.map = unit;
    }
}
