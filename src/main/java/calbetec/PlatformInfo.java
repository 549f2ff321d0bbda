package calbetec;

import android.os.Build;

/**
 * The platform the player runs on: VERSION is its API level.
 */
public final class PlatformInfo {
    public static final int VERSION = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
