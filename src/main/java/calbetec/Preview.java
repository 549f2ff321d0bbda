package calbetec;

import java.util.List;

/**
 * A forced track selection: the track group and the indices of the tracks chosen in it.
 */
public final class Preview implements ThemeLayout {
    public static final String KEY_COMMAND = "0";
    public static final String KEY_INDICES = "1";
    public static final Reader CREATOR = new ConsentErrorCallback(22);

    public final Command mediaTrackGroup;
    public final List<Integer> trackIndices;

    public Preview(Command mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}
