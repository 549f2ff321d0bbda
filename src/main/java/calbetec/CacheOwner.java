package calbetec;

/**
 * Owns a cache of loaded sources; sources that leave the cache go to its pool to be released.
 */
public class CacheOwner {
    public final SourceReleaser pool = new SourceReleaser();
}
