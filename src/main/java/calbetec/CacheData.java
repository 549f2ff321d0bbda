package calbetec;

/**
 * Cache entry of the detached-copy code; see ImportCache.
 */
public final class CacheData extends ImportCache {
    public CacheData(int minDepth, RealmObjectHelper object) {
        super(minDepth, object);
    }
}
