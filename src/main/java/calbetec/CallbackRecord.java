package calbetec;

import java.lang.ref.WeakReference;

// One bar waiting for or having the screen: its callback (held weakly) and how long it stays
public final class CallbackRecord {
    public final WeakReference<Object> callbackRef;
    public int duration;
    public boolean paused;

    public CallbackRecord(int duration, Object callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.duration = duration;
    }
}
