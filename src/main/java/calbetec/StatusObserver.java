package calbetec;

/**
 * The lock object of a NetworkMonitor built without a context: it stands for that monitor, and
 * getStatus reads the status under it.
 */
public final class StatusObserver {
    public final NetworkMonitor monitor;

    public StatusObserver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }
}
