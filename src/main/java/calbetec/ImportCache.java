package calbetec;

/**
 * Entry of the cache used while making unmanaged copies: the copy made for a managed object and the
 * smallest depth it was copied at.
 */
public class ImportCache {
    public int minDepth;
    public final RealmObjectHelper object;

    public ImportCache(int minDepth, RealmObjectHelper object) {
        this.minDepth = minDepth;
        this.object = object;
    }
}
