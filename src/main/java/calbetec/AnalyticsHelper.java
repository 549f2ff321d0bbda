package calbetec;

import android.os.Bundle;

// Logs an ad event of a screen, without parameters.
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEvent(Analytics analytics, String event) {
        analytics.logEvent(new Bundle(), event);
    }
}
