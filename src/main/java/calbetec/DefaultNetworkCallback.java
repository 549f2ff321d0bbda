package calbetec;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

// The default network's callback of a NetworkCallbackMonitor: on the main thread, records the state and reports a change
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkCallbackMonitor monitor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DefaultNetworkCallback(NetworkCallbackMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    private void post(boolean connected) {
        this.handler.post(() -> {
            boolean wasConnected = this.monitor.isConnected;
            this.monitor.isConnected = connected;
            if (wasConnected != connected) {
                this.monitor.listener.onConnectivityChanged(connected);
            }
        });
    }
}
