package calbetec;

import android.util.Log;

/**
 * The app's log: debug lines and errors under one tag.
 */
public final class AppLog {
    public static final AppLog instance = new AppLog();

    private static final String TAG = "Messenger";

    private AppLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
