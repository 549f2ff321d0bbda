package calbetec;

import android.app.Notification;

/** Gives a notification style the platform builder it applies itself to. */
public final class BuilderAccessor {
    public final Notification.Builder platformBuilder;

    public BuilderAccessor(Notification.Builder platformBuilder) {
        this.platformBuilder = platformBuilder;
    }
}
