/*
 * Holds one shared BoundedCache, built once with the argument 8.
 */
package calbetec;

public final class CacheDefaults
{
  public static final BoundedCache defaultCache = new BoundedCache(8);
}
