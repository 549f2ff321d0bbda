package calbetec;

import android.os.Handler;
import android.os.Looper;

/**
 * Handlers for a looper; null stands for the looper of the calling thread.
 */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static Handler createHandler(Looper looper) {
        return new Handler(looper != null ? looper : Looper.myLooper());
    }
}
