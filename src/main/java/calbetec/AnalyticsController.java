package calbetec;

import android.os.Bundle;

/**
 * Passes the analytics events it hears (through its AnalyticsEventListener2) on to its owner.
 */
public final class AnalyticsController {
    public final Listener owner;
    public final AnalyticsEventListener2 eventListener;

    public AnalyticsController(Listener owner) {
        this.owner = owner;
        this.eventListener = new AnalyticsEventListener2(this);
    }

    /** Receives each forwarded message: a code and its data. */
    public interface Listener {
        void dispatch(int code, Bundle data);
    }
}
