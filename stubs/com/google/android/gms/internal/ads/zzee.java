// Stand-in for the Google Mobile Ads SDK's internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzee {
    private zzee() {
    }

    public static void zzc(String tag, String message) {
        Log.w(tag, message);
    }
}
