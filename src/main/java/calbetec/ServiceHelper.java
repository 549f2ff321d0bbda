package calbetec;

import android.content.Context;

// A helper bound to the application context, with its options.
public final class ServiceHelper {
    public final Context context;
    public final HelperOptions options;

    public ServiceHelper(Context context, HelperOptions options) {
        this.context = context;
        this.options = options;
    }
}
