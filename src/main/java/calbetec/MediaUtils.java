package calbetec;

import android.os.Build;

/**
 * The platform's API level, as the media classes read it.
 */
public final class MediaUtils {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    private MediaUtils() {
    }
}
