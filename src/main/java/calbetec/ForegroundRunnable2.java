/*
 * Defers one of two calls behind a Runnable, chosen by the constructor that built it. Mode 0
 * forwards an activity resize to a SessionHolder2 callback, and mode 1 starts a
 * SystemForegroundService in the foreground with a notification.
 */
package calbetec;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundRunnable2 implements Runnable {
    public final int mode;
    public final int flags;
    public final int id;
    public final Parcelable payload;
    public final Object target;

    public final void run() {
        switch (this.mode) {
            case 0:
                ((SessionHolder2) this.target).callback.onActivityResized(this.id, this.flags, (Bundle) this.payload);
                return;
            default:
                Notification notification = (Notification) this.payload;
                // The three-argument startForeground, whose last argument is the foreground
                // service type, exists from API 29; on older versions the two-argument form is
                // used and flags is dropped.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) this.target).startForeground(this.id, notification, this.flags);
                } else {
                    ((SystemForegroundService) this.target).startForeground(this.id, notification);
                }
                return;
        }
    }

    public ForegroundRunnable2(SessionHolder2 sessionHolder2, int i, int i2, Bundle bundle) {
        this.mode = 0;
        this.target = sessionHolder2;
        this.id = i;
        this.flags = i2;
        this.payload = bundle;
    }

    public ForegroundRunnable2(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.mode = 1;
        this.target = systemForegroundService;
        this.id = i;
        this.payload = notification;
        this.flags = i2;
    }
}
