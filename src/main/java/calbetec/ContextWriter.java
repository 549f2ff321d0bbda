package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 10).
 */
public final class ContextWriter {
    public final Context context;

    public ContextWriter(Context context) {
        this.context = context;
    }
}
