/*
 * Holds the state for velocity tracking: a context, a callback, a VelocityTracker assigned
 * elsewhere, pointer ids and index, and velocity bounds.
 */
package calbetec;

import android.content.Context;
import android.view.VelocityTracker;

public final class VelocityState {

    public final Context context;

    public final ShimmerAdHolder callback;

    public VelocityTracker velocityTracker;

    public int activePointerId;

    public int pointerIndex;

    public int secondaryPointerId;

    public final int[] minMaxVelocity;

    public float velocity;

    public VelocityState(Context context, ShimmerAdHolder callback) {

        this.context = context;
        this.callback = callback;
        // -1 means no pointer yet, since real pointer ids and indexes are never negative.
        // minMaxVelocity starts with Integer.MAX_VALUE at index 0 and 0 at index 1.
        this.activePointerId = -1;
        this.pointerIndex = -1;
        this.secondaryPointerId = -1;
        this.minMaxVelocity = new int[]{Integer.MAX_VALUE, 0};
    }
}
