package calbetec;

import android.content.Context;

/**
 * Loads the data of a resource id in the context's resources through the loader it wraps.
 */
public final class StreamResourceLoader implements DataLoader {
    public final Context context;
    public final DataLoader loader;

    public StreamResourceLoader(Context context, DataLoader loader) {
        this.context = context;
        this.loader = loader;
    }
}
