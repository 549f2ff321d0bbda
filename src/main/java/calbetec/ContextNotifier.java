package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 11).
 */
public final class ContextNotifier {
    public final Context context;

    public ContextNotifier(Context context) {
        this.context = context;
    }
}
