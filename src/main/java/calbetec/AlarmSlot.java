/*
 * Holds one alarm's type, id, trigger time, interval and up to four pending intents, and picks
 * which intent a request should use. The request's type selects a primary intent, and a fallback
 * intent is used only when the request allows it and the trigger time is within the interval.
 */
package calbetec;

import android.app.PendingIntent;

public final class AlarmSlot {
    /**
     * Mutable flag that starts false; nothing in this class reads or changes it.
     */
    public boolean fired = false;
    public final PendingIntent firstIntent;
    public final PendingIntent fourthIntent;
    public final int id;
    public final long interval;
    public final PendingIntent secondIntent;
    public final PendingIntent thirdIntent;
    public final long triggerAt;
    public final int type;

    public AlarmSlot(int i, int i2, long j, long j2, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4) {
        this.type = i;
        this.id = i2;
        this.triggerAt = j;
        this.interval = j2;
        this.firstIntent = pendingIntent;
        this.secondIntent = pendingIntent2;
        this.thirdIntent = pendingIntent3;
        this.fourthIntent = pendingIntent4;
    }

    /**
     * Returns null for any request type other than 0 or 1. Example: type 1, firstIntent null,
     * allowFallback true, triggerAt 500, interval 1000 gives thirdIntent because 500 <= 1000. With
     * triggerAt 1500 it gives null.
     */
    public final PendingIntent pickIntent(AlarmRequest request) {
        boolean z = request.allowFallback;
        int i = request.type;
        long j = this.interval;
        long j2 = this.triggerAt;
        if (i == 0) {
            PendingIntent pendingIntent = this.secondIntent;
            if (pendingIntent != null) {
                return pendingIntent;
            }
            // The fallback may itself be null, so a null result does not prove the fallback was
            // skipped.
            if (z && j2 <= j) {
                return this.fourthIntent;
            }
            return null;
        }
        if (i != 1) {
            return null;
        }
        PendingIntent pendingIntent2 = this.firstIntent;
        if (pendingIntent2 != null) {
            return pendingIntent2;
        }
        if (z && j2 <= j) {
            return this.thirdIntent;
        }
        return null;
    }
}
