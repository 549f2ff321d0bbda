/*
 * Value key of a string and a version; equals and hashCode use both fields, and key must be
 * non-null since both dereference it.
 */
package calbetec;

public final class CacheKey{

    public String key;
    public int version;
    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + AnalyticsLogger.hashInt(version);
        return result;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey cacheKey = (CacheKey) o;
        return version == cacheKey.version && key.equals(cacheKey.key);
    }
}
