package calbetec;

import android.net.ConnectivityManager;

// Tracks whether the default network is up through a network callback, and tells its listener of changes
public final class NetworkCallbackMonitor {
    public final Provider managerSupplier;
    public final ConnectivityListener listener;
    public final ConnectivityManager.NetworkCallback networkCallback = new DefaultNetworkCallback(this);
    public volatile boolean isConnected;

    public NetworkCallbackMonitor(MemoizedSupplier managerSupplier, ConnectivityListener listener) {
        this.managerSupplier = managerSupplier;
        this.listener = listener;
    }
}
