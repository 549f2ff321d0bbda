package calbetec;

/**
 * One period of a media timeline: its ids, the window it belongs to, its duration and position in
 * the window (microseconds), its ad layout and whether it is a placeholder.
 */
public final class TimelinePeriod implements ThemeLayout {
    public static final String KEY_TYPE = "0";
    public static final String KEY_START = "1";
    public static final String KEY_DURATION = "2";
    public static final String KEY_FLAG = "3";
    public static final String KEY_SHAPE_TYPE = "4";
    public static final Reader CREATOR = new ConsentErrorCallback(18);

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public ShapeType adPlaybackState = ShapeType.NONE;
    public boolean isPlaceholder;

    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            ShapeType adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    /** Duration of an ad; the periods here carry no ads, so it is unknown. */
    public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        return -9223372036854775807L;
    }
}
