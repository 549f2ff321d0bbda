package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 23).
 */
public final class ContextStorage {
    public final Context context;

    public ContextStorage(Context context) {
        this.context = context;
    }
}
