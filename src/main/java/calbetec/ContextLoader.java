package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 18).
 */
public final class ContextLoader {
    public final Context context;

    public ContextLoader(Context context) {
        this.context = context;
    }
}
