package calbetec;

import android.os.Build;

import com.google.android.exoplayer2.util.Util;

/**
 * The media player's utilities (its Util) under the name the renamed copies use.
 */
public final class Util2 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util2() {
    }

    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }
}
