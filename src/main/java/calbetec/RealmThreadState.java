/*
 * Keeps, for each thread, the BaseRealm that thread holds in a ThreadLocal, next to the inherited
 * localRefCount and globalRefCount counters. acquireRealm stores the realm, resets the thread's
 * local count to 0 and increments the global count. releaseRealm must follow an acquire on the
 * same thread, because it reads the stored realm's path before clearing both thread-local values
 * and decrementing the global count.
 */
package calbetec;

public final class RealmThreadState extends ThreadRealmStore {
    public final ThreadLocal threadRealm = new ThreadLocal();

    @Override // calbetec.ThreadRealmStore
    public final BaseRealm getCurrentRealm() {
        return (BaseRealm) this.threadRealm.get();
    }

    @Override // calbetec.ThreadRealmStore
    public final int getLocalRefCount() {
        // A thread with no stored count, such as one that has not acquired a realm or has released
        // it, reports 0.
        Integer num = (Integer) localRefCount.get();
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override // calbetec.ThreadRealmStore
    public final boolean hasRealm() {
        return this.threadRealm.get() != null;
    }

    @Override // calbetec.ThreadRealmStore
    public final void acquireRealm(BaseRealm baseRealm) {
        ThreadLocal threadLocal = this.threadRealm;
        threadLocal.set(baseRealm);
        localRefCount.set(0);
        globalRefCount.incrementAndGet();
    }

    @Override // calbetec.ThreadRealmStore
    public final void releaseRealm() {
        ThreadLocal threadLocal = this.threadRealm;
        String path = ((BaseRealm) threadLocal.get()).configuration.path;
        localRefCount.set(null);
        threadLocal.set(null);
        // A release without a matching acquire, taking the count from 0 to -1, throws, and by then
        // both thread-local values have already been cleared.
        if (globalRefCount.decrementAndGet() < 0) {
            throw new IllegalStateException(ToStringHelper.concat("Global reference counter of Realm", path, " can not be negative."));
        }
    }
}
