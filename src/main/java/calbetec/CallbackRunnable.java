/*
 * Carries a Bundle to one of four SessionHolder2 callback methods, chosen by the kind given to the
 * constructor, so the call can be deferred and run later as a Runnable.
 */
package calbetec;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Bundle args;
    public final SessionHolder2 host;

    public final void run() {
        // Kinds 0, 1 and 2 map to onUnminimized, onMessageChannelReady and onWarmupCompleted;
        // every other value, negative ones included, falls through to onMinimized.
        switch (this.kind) {
            case 0:
                SessionHolder2 sessionHolder2 = this.host;
                sessionHolder2.callback.onUnminimized(this.args);
                return;
            case 1:
                SessionHolder2 sessionHolder22 = this.host;
                sessionHolder22.callback.onMessageChannelReady(this.args);
                return;
            case 2:
                SessionHolder2 sessionHolder23 = this.host;
                sessionHolder23.callback.onWarmupCompleted(this.args);
                return;
            default:
                SessionHolder2 sessionHolder24 = this.host;
                sessionHolder24.callback.onMinimized(this.args);
                return;
        }
    }

    public CallbackRunnable(SessionHolder2 sessionHolder2, Bundle bundle, int i) {
        this.kind = i;
        this.host = sessionHolder2;
        this.args = bundle;
    }
}
