/*
 * A map subclass that memoises hashCode, clearing the memo before delegating each overridden write
 * (put, putAll, setAt, removeAt, clear), so the next hashCode call recomputes it from the
 * superclass.
 */
package calbetec;

import androidx.collection.SimpleArrayMap;

// Caches its hash code and resets the cache on every mutation.
public final class CachedHashMap extends CounterHolder {
    /**
     * Zero means not yet computed, so a map whose real hash is 0 is recomputed on every call.
     */
    public int cachedHash;

    public CachedHashMap(int i) {
        super(i);
    }

    @Override
    public final Object setAt(int i, Object v) {
        this.cachedHash = 0;
        return super.setAt(i, v);
    }

    @Override
    public final void putAll(SimpleArrayMap sourceMap) {
        this.cachedHash = 0;
        super.putAll(sourceMap);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object put(Object k, Object v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }
}
