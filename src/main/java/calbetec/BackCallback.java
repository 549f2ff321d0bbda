package calbetec;

import android.window.OnBackInvokedCallback;

/**
 * A callback of the system back gesture, registered through UriExtractor.registerBackCallback.
 */
public interface BackCallback extends OnBackInvokedCallback {
}
