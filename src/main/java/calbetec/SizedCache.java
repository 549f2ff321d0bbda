package calbetec;

/**
 * An LruCache whose subclasses give each item's size (computeSize) and hear of each item that
 * leaves the cache (bindItem).
 */
public class SizedCache extends LruCache {

    public SizedCache(long maxSize) {
        super(maxSize);
    }

    public int computeSize(Object item) {
        return 1;
    }

    // Called with the key and the item for each item removed or evicted.
    public void bindItem(Object key, Object item) {
    }

    @Override
    public int sizeOf(Object value) {
        return computeSize(value);
    }

    @Override
    public void entryRemoved(Object key, Object oldValue) {
        bindItem(key, oldValue);
    }
}
