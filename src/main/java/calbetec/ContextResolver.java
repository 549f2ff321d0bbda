package calbetec;

import android.content.Context;

/**
 * An application-context binding of the app module (ServiceProvider 17).
 */
public final class ContextResolver {
    public final Context context;

    public ContextResolver(Context context) {
        this.context = context;
    }
}
