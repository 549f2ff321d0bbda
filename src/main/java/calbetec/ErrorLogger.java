package calbetec;

import android.util.Log;

/**
 * Writes errors the code recovers from to the log.
 */
public final class ErrorLogger {
    private static final String TAG = "QuickSms";

    private ErrorLogger() {
    }

    public static void logWarningThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
