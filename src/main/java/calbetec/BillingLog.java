package calbetec;

import android.util.Log;

// Debug log of the billing client.
public final class BillingLog {
    private BillingLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
