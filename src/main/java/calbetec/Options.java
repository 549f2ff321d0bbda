package calbetec;

/**
 * A track group as the player offers it: whether it can adapt, and per track whether it is
 * supported and selected.
 */
public final class Options implements ThemeLayout {
    public static final String KEY_COMMAND = "0";
    public static final String KEY_INDICES = "1";
    public static final String KEY_FLAGS = "3";
    public static final String KEY_ENABLED = "4";
    public static final Reader CREATOR = new ConsentErrorCallback(23);

    public final Command mediaTrackGroup;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public Options(Command mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        if (trackSupport.length != mediaTrackGroup.length || trackSelected.length != mediaTrackGroup.length) {
            throw new IllegalArgumentException("One support and one selection flag per track are needed.");
        }
        this.mediaTrackGroup = mediaTrackGroup;
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}
