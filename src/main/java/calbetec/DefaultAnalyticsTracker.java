package calbetec;

import android.util.Log;

/**
 * The app's tracker: each event goes to the log with its value.
 */
public final class DefaultAnalyticsTracker implements AnalyticsTracker {
    public static final String TAG = "Analytics";

    public void track(String value, String event) {
        Log.i(TAG, event + ": " + value);
    }
}
