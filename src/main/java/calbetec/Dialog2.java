package calbetec;

/**
 * Live playback settings of a window: the target offset and its bounds (ms, unset when absent).
 */
public final class Dialog2 implements ThemeLayout {
    public static final String KEY_TARGET_OFFSET = "0";
    public static final String KEY_MIN_OFFSET = "1";
    public static final String KEY_MAX_OFFSET = "2";
    public static final Reader CREATOR = bundle -> new Dialog2(
            bundle.getLong(KEY_TARGET_OFFSET, -9223372036854775807L),
            bundle.getLong(KEY_MIN_OFFSET, -9223372036854775807L),
            bundle.getLong(KEY_MAX_OFFSET, -9223372036854775807L));

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    // Playback speed bounds (unset: -3.4028235E38f).
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public Dialog2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs) {
        this(targetOffsetMs, minOffsetMs, maxOffsetMs, -3.4028235E38f, -3.4028235E38f);
    }

    public Dialog2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
