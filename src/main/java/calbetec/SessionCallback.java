package calbetec;

import android.net.Uri;
import android.os.Bundle;

/**
 * Receives the events of a browser session that SessionHolder2 holds; the runnables posting
 * them (CallbackRunnable, LayoutRunnable, ValidationRunnable, ForegroundRunnable2) call one each.
 */
public interface SessionCallback {
    void onUnminimized(Bundle extras);

    void onMinimized(Bundle extras);

    void onMessageChannelReady(Bundle extras);

    void onWarmupCompleted(Bundle extras);

    void onActivityResized(int height, int width, Bundle extras);

    void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras);

    void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras);
}
