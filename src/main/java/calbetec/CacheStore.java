package calbetec;

/**
 * The in-memory cache of loaded resources.
 */
public interface CacheStore {
}
