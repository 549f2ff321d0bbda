package calbetec;

/**
 * What a notification is about, known by its key.
 */
public final class NotifyInfo {
    public final Object key;

    public NotifyInfo(Object key) {
        this.key = key;
    }
}
