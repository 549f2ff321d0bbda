package calbetec;

import android.os.Build;

/**
 * Helpers of the media player: the platform's API level and null-safe equality.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** Whether both are null or equal. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
