package calbetec;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the users of a Realm: per thread (how many times this thread opened it without closing) and
 * across threads (how many threads hold an instance).
 */
public abstract class ThreadRealmStore {
    public final ThreadLocal localRefCount = new ThreadLocal();
    public final AtomicInteger globalRefCount = new AtomicInteger(0);

    public abstract BaseRealm getCurrentRealm();

    public abstract int getLocalRefCount();

    public abstract boolean hasRealm();

    public abstract void acquireRealm(BaseRealm baseRealm);

    public abstract void releaseRealm();

    public final void incrementLocalRefCount() {
        localRefCount.set(getLocalRefCount() + 1);
    }

    /** Lowers this thread's count and returns the new value. */
    public final int decrementLocalRefCount() {
        int count = getLocalRefCount() - 1;
        localRefCount.set(count);
        return count;
    }

    public final int getGlobalRefCount() {
        return globalRefCount.get();
    }
}
