package calbetec;

import android.util.Log;

/**
 * Log lines about how codecs are run.
 */
public final class CodecLog {
    private CodecLog() {
    }

    public static void noteAsyncMode() {
        Log.d("CodecLog", "Using an asynchronous codec adapter");
    }
}
