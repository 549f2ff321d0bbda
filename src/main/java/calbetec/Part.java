package calbetec;

/**
 * The format of one track: its id and MIME type.
 */
public final class Part implements ThemeLayout {
    public static final String KEY_ID = "0";
    public static final String KEY_MIME_TYPE = "1";
    public static final Reader CREATOR = bundle -> new Part(bundle.getString(KEY_ID), bundle.getString(KEY_MIME_TYPE));

    public final String id;
    public final String mimeType;

    public Part(String id, String mimeType) {
        this.id = id;
        this.mimeType = mimeType;
    }
}
