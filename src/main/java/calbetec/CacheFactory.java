package calbetec;

/**
 * Makes the disk cache.
 */
public interface CacheFactory {
}
