package calbetec;

import android.content.Context;
import android.os.Bundle;

// Logs an analytics event from code that only has a context at hand.
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    public static void logEvent(Context context, String event) {
        Analytics.getInstance().logEvent(new Bundle(), event);
    }
}
