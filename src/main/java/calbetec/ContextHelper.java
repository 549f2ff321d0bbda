package calbetec;

import android.content.Context;

/**
 * Holds the application context the app module binds; colour helpers come from HelperBase.
 */
public final class ContextHelper extends HelperBase {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
