package calbetec;

import android.os.Build;

/**
 * Facts about the device and names of track types.
 */
public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }

    /**
     * Name of a track type: 1 audio, 2 video, 3 text, 4 image, 5 metadata.
     */
    public static String getTrackTypeName(int trackType) {
        switch (trackType) {
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            default:
                return trackType < 0 ? "unknown" : "custom (" + trackType + ")";
        }
    }
}
