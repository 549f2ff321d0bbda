package calbetec;

import java.util.ArrayList;
import java.util.Collection;

// Hears connectivity changes for a ConnectivityMonitor and passes them on to the listeners in its set
public final class ConnectivityListener {
    public final ConnectivityMonitor monitor;

    public ConnectivityListener(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    public void onConnectivityChanged(boolean connected) {
        ArrayList<Object> listeners;
        synchronized (this.monitor) {
            listeners = new ArrayList<>((Collection<?>) this.monitor.pending);
        }
        for (Object listener : listeners) {
            ((ConnectivityListener) listener).onConnectivityChanged(connected);
        }
    }
}
