package calbetec;

/**
 * Track types of mime types: 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown.
 */
public final class MimeUtils {
    private MimeUtils() {
    }

    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")) {
            return 3;
        }
        if (mimeType.startsWith("image/")) {
            return 4;
        }
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg")) {
            return 5;
        }
        return -1;
    }
}
