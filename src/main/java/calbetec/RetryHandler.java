package calbetec;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the handler that pending retries are posted to (and removed from).
 */
public final class RetryHandler {
    public final Handler handler;

    public RetryHandler() {
        this(new Handler(Looper.getMainLooper()));
    }

    public RetryHandler(Handler handler) {
        this.handler = handler;
    }
}
