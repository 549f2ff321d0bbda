package calbetec;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Typed intent extras (API 33+).
 */
public final class IntentCompatHelper {
    private IntentCompatHelper() {
    }

    // The ringtone the user picked, or null for silent.
    public static Uri getPickedRingtoneUri(Intent data) {
        return data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class);
    }
}
