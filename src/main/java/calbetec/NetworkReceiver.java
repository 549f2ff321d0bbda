package calbetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receives the connectivity broadcast and tells its listener when the connected state changes
public final class NetworkReceiver extends BroadcastReceiver {
    public final ConnectivityListener listener;
    public boolean isConnected;

    public NetworkReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean wasConnected = this.isConnected;
        this.isConnected = StatusReceiver.statusOf(context) >= 2;
        if (wasConnected != this.isConnected) {
            this.listener.onConnectivityChanged(this.isConnected);
        }
    }
}
