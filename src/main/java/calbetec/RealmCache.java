package calbetec;

import io.realm.RealmConfiguration;

import java.util.HashMap;

/**
 * The open Realm instances: one per thread and configuration path, counted so the instance is closed
 * when its thread closed it as often as it opened it.
 */
final class RealmCache {
    private static final HashMap<String, RealmThreadState> STATES = new HashMap<>();

    private RealmCache() {
    }

    static synchronized Realm getRealm(RealmConfiguration configuration) {
        RealmThreadState state = STATES.get(configuration.path);
        if (state == null) {
            state = new RealmThreadState();
            STATES.put(configuration.path, state);
        }
        if (!state.hasRealm() || state.getCurrentRealm().isClosed()) {
            state.acquireRealm(new Realm(configuration));
        }
        state.incrementLocalRefCount();
        return (Realm) state.getCurrentRealm();
    }

    /** Called by close(); returns true when this was the thread's last use and the instance is now closed. */
    static synchronized boolean release(BaseRealm realm) {
        RealmThreadState state = STATES.get(realm.configuration.path);
        if (state == null || state.getCurrentRealm() != realm) {
            return true;
        }
        if (state.decrementLocalRefCount() > 0) {
            return false;
        }
        state.releaseRealm();
        return true;
    }

    static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        RealmThreadState state = STATES.get(configuration.path);
        return state == null ? 0 : state.getGlobalRefCount();
    }

    static synchronized int getLocalInstanceCount(RealmConfiguration configuration) {
        RealmThreadState state = STATES.get(configuration.path);
        return state == null ? 0 : state.getLocalRefCount();
    }
}
