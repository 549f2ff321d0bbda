package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 19).
 */
public final class ContextFormatter {
    public final Context context;

    public ContextFormatter(Context context) {
        this.context = context;
    }
}
