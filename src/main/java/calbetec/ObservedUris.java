package calbetec;

import android.net.Uri;
import android.provider.Settings;

/**
 * Content URIs the app watches for changes.
 */
public final class ObservedUris {
    // The phone's ringtone setting.
    public static final Uri ringtoneUri = Settings.System.DEFAULT_RINGTONE_URI;

    private ObservedUris() {
    }
}
