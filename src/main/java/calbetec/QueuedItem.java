package calbetec;

/**
 * One value waiting in a Debouncer until its handler delivers it (MessageHandler mode 0, what 1).
 */
public final class QueuedItem {
    public final Object value;

    public QueuedItem(Object value) {
        this.value = value;
    }
}
