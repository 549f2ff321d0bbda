package calbetec;

/**
 * A value kept in an LruCache together with the size it was counted with.
 */
public final class CacheEntry {
    public final Object value;
    public final int size;

    public CacheEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
