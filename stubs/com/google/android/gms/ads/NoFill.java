// Part of the Google Mobile Ads SDK stand-in: delivers the "no ad" answer of every load on the main thread,
// after the time an ad request takes to come back from the ad network (never inside loadAd).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    /** How long an ad request takes to come back with "no fill". */
    public static final long LATENCY_MS = 4000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static LoadAdError error() {
        return LoadAdError.noFill();
    }

    /** Runs a callback on the main thread as soon as it is free (initialisation needs no network here). */
    public static void postNow(Runnable callback) {
        MAIN.post(callback);
    }

    public static void post(Runnable report) {
        MAIN.postDelayed(report, LATENCY_MS);
    }
}
