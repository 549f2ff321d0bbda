package calbetec;

/**
 * The media item a timeline window plays: its id (empty by default).
 */
public final class Layout implements ThemeLayout {
    public static final String KEY_MEDIA_ID = "0";
    public static final Layout DEFAULT = new Layout("");
    public static final Reader CREATOR = bundle -> new Layout(bundle.getString(KEY_MEDIA_ID, ""));

    public final String mediaId;

    public Layout(String mediaId) {
        this.mediaId = mediaId;
    }
}
