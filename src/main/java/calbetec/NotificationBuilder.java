package calbetec;

import android.content.Context;

/** The builder of a notification that a style belongs to, with the context it builds in. */
public final class NotificationBuilder {
    public final Context context;

    public NotificationBuilder(Context context) {
        this.context = context;
    }
}
