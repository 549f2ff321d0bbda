package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 22).
 */
public final class ContextPreferences {
    public final Context context;

    public ContextPreferences(Context context) {
        this.context = context;
    }
}
