package calbetec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps the observers of table changes (by observer); the map is read and changed under the lock.
 */
public final class InvalidationTracker {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, ObserverWrapper> observerMap = new LinkedHashMap<>();

    public void addObserver(Object key, ObserverWrapper wrapper) {
        this.lock.lock();
        try {
            this.observerMap.put(key, wrapper);
        } finally {
            this.lock.unlock();
        }
    }

    public void removeObserver(Object key) {
        this.lock.lock();
        try {
            this.observerMap.remove(key);
        } finally {
            this.lock.unlock();
        }
    }
}
