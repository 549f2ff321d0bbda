package calbetec;

/**
 * One window of a media timeline: the item it plays, its times, whether it is seekable and live,
 * its live settings, its default position and duration and the periods it spans.
 */
public final class Config2 implements ThemeLayout {
    public static final Object KEY_BASE = new Object();
    public static final String KEY_LAYOUT = "1";
    public static final String KEY_START = "2";
    public static final String KEY_END = "3";
    public static final String KEY_STEP = "4";
    public static final String KEY_ENABLED = "5";
    public static final String KEY_VISIBLE = "6";
    public static final String KEY_DIALOG = "7";
    public static final String KEY_LOCKED = "8";
    public static final String KEY_DELAY = "9";
    public static final String KEY_TIMEOUT = "10";
    public static final String KEY_RETRIES = "11";
    public static final String KEY_COUNT = "12";
    public static final String KEY_OFFSET = "13";
    public static final Reader CREATOR = new ConsentErrorCallback(19);

    public Object uid;
    public Layout mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Dialog2 liveConfiguration;
    public boolean locked;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    public Config2 configure(Object uid, Layout mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            Dialog2 liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.locked = false;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        return this;
    }
}
