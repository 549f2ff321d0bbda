/*
 * Captures an activity's layout bounds, change flags and extras, and forwards them to the
 * SessionHolder2 callback's onActivityLayout when run.
 */
package calbetec;

import android.os.Bundle;

public final class LayoutRunnable implements Runnable {

    public final Bundle extras;
    public final SessionHolder2 host;
    public final int top;
    public final int left;
    public final int bottom;
    public final int changeFlags;
    public final int right;

    /**
     * Parameters arrive as left, top, right, bottom, flags and then extras, the same order in
     * which run passes them on.
     */
    public LayoutRunnable(SessionHolder2 sessionHolder2, int i, int i2, int i3, int i4, int i5, Bundle bundle) {
        this.host = sessionHolder2;
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
        this.changeFlags = i5;
        this.extras = bundle;
    }

    public final void run() {
        SessionHolder2 sessionHolder2 = this.host;
        sessionHolder2.callback.onActivityLayout(this.left, this.top, this.right, this.bottom, this.changeFlags, this.extras);
    }
}
