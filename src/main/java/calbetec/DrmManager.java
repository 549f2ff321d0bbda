package calbetec;

import android.os.Looper;

/**
 * Gives the DRM sessions that encrypted samples are decrypted with. A manager without DRM keeps
 * nothing, so by default each step does nothing.
 */
public interface DrmManager {
    default void attach(Looper playbackLooper, PlayerIdentity playerIdentity) {
    }

    default void prepare() {
    }

    default void release() {
    }
}
