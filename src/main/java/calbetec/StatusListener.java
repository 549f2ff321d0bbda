package calbetec;

/**
 * Told the new network status when it changes.
 */
public interface StatusListener {
    void onStatusChanged(int status);
}
