package calbetec;

import java.util.Locale;

/**
 * What kind of media a message part holds, by its content type.
 */
public final class MmsPartTypes {
    private MmsPartTypes() {
    }

    public static boolean isImage(MmsPart part) {
        String type = part.getType();
        return type != null && type.toLowerCase(Locale.ROOT).startsWith("image/");
    }

    public static boolean isVideo(MmsPart part) {
        String type = part.getType();
        return type != null && type.toLowerCase(Locale.ROOT).startsWith("video/");
    }
}
