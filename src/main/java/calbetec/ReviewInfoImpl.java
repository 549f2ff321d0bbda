package calbetec;

import android.app.PendingIntent;

/**
 * The review flow's info: the intent that opens the review and whether the flow is enabled.
 */
public final class ReviewInfoImpl extends ParcelableWrapper {
    public final PendingIntent payload;
    public final boolean enabled;

    public ReviewInfoImpl(PendingIntent payload, boolean enabled) {
        if (payload == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.payload = payload;
        this.enabled = enabled;
    }
}
