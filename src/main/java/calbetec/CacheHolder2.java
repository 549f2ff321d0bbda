/*
 * Holds one BoundedCache, built with argument 8 when the class loads and shared by every user of
 * CACHE.
 */
package calbetec;

public final class CacheHolder2 {
    public static final BoundedCache CACHE = new BoundedCache(8);
}
