package calbetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives the connectivity broadcast for a NetworkMonitor (kind 3) and hands it the new status:
 * 1 offline, 2 wifi, 3 mobile, 4 ethernet, 5 another network, 0 when it can't be told.
 */
public final class StatusReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;
    public final int kind;

    public StatusReceiver(NetworkMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkMonitor.updateStatus(this.monitor, statusOf(context));
    }

    @SuppressWarnings("deprecation")
    public static int statusOf(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without the network state permission the status stays unknown.
            return 0;
        }
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 3;
            case ConnectivityManager.TYPE_ETHERNET:
                return 4;
            default:
                return 5;
        }
    }
}
