package calbetec;

import android.os.Handler;
import android.os.Looper;

/**
 * Releases (resets) sources no longer in use. A release asked for on the next main-thread turn,
 * or asked for while another release runs, is posted to the main thread.
 */
public final class SourceReleaser {
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        ((TypedSource) msg.obj).reset();
        return true;
    });
    private boolean releasing;

    public synchronized void release(TypedSource source, boolean postToMain) {
        if (this.releasing || postToMain) {
            this.handler.obtainMessage(1, source).sendToTarget();
            return;
        }
        this.releasing = true;
        source.reset();
        this.releasing = false;
    }
}
