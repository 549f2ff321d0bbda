package calbetec;

import android.util.Log;

// Warnings of the list adapters
public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        Log.w("Adapter", message);
    }
}
