package calbetec;

import android.os.Build;

/**
 * Shared helpers of the value and media classes: the platform level, equality, hex digits.
 */
public final class Constants {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
    public static final int value = Build.VERSION.SDK_INT;

    private Constants() {
    }

    /** Whether both are null or equal. */
    public static boolean objectsEqual(Object first, Object second) {
        return Preconditions.equal(first, second);
    }

    /** The bytes a string of hex digits stands for, two digits a byte: "0aff" gives 10, -1. */
    public static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(i * 2), 16) << 4) + Character.digit(hex.charAt(i * 2 + 1), 16));
        }
        return bytes;
    }

    public static long usToMs(long timeUs) {
        return com.google.android.exoplayer2.util.Util.usToMs(timeUs);
    }

    public static long msToUs(long timeMs) {
        return com.google.android.exoplayer2.util.Util.msToUs(timeMs);
    }
}
