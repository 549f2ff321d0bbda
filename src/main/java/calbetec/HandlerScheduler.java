package calbetec;

import android.os.Handler;

/**
 * Runs work on a thread's handler; async tells whether its messages skip the display's sync
 * barriers.
 */
public final class HandlerScheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }
}
