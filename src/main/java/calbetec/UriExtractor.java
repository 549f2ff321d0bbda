/*
 * Small helpers for reading a ringtone-picker result, building package-info flags and handling
 * back navigation.
 */
package calbetec;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class UriExtractor {

    public static Object getPickedRingtoneUri(Intent data) {
        // Returns null when the intent has no Uri under that key.
        return data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class);
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // PRIORITY_OVERLAY puts this callback ahead of default-priority ones, so it receives back
        // events first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // Throws ClassCastException for any other type.
        return (OnBackInvokedCallback) callback;
    }
}
