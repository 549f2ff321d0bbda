package calbetec;

/**
 * A storage manager whose lazy values compute under one shared lock.
 */
public final class LockBasedStorageManager implements StorageManager {
    public final Object lock = new Object();
}
