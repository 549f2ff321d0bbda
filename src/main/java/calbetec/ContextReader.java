package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 8).
 */
public final class ContextReader {
    public final Context context;

    public ContextReader(Context context) {
        this.context = context;
    }
}
