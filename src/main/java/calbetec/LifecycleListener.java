package calbetec;

import android.graphics.drawable.Drawable;

/**
 * Receives the drawables and the resource of a load and holds its {@link Request}.
 */
public interface LifecycleListener extends LifecycleEvents {
    /**
     * The size is handed to the callback instead of being returned. removeCallback takes a
     * callback of the same type.
     */
    void getSize(SizeReadyCallback callback);

    void onResourceReady(Object resource);

    void onLoadStarted(Drawable drawable);

    void removeCallback(SizeReadyCallback callback);

    Request getRequest();

    void onLoadFailed(Drawable drawable);

    void onLoadCleared(Drawable drawable);

    void setRequest(Request request);
}
