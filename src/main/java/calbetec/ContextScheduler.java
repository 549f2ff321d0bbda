package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 12).
 */
public final class ContextScheduler {
    public final Context context;

    public ContextScheduler(Context context) {
        this.context = context;
    }
}
