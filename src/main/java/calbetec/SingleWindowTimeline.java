package calbetec;

/** A timeline of one window and one period, for one media item of known (or unknown) duration. */
public final class SingleWindowTimeline extends BaseTimeline {
    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isLive;
    public final Manifest manifest;

    public SingleWindowTimeline(long durationUs, boolean isSeekable, boolean isLive, Manifest manifest) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
        this.manifest = manifest;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return window.set(TimelineWindow.SINGLE_WINDOW_UID, this.manifest, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isSeekable, this.isLive, null, 0L, this.durationUs, 0, 0, 0L);
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return period.set(null, setIds ? TimelineIds.PERIOD_UID : null, 0, this.durationUs, 0L, ShapeType.NONE, false);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return uid == TimelineIds.PERIOD_UID ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return TimelineIds.PERIOD_UID;
    }
}
