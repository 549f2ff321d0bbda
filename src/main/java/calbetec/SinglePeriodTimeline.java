/*
 * Timeline with exactly one window and one period, built around one manifest. The period matches
 * only the shared PERIOD_UID, and the window is flagged as a placeholder.
 */
package calbetec;

public final class SinglePeriodTimeline extends BaseTimeline {
    public final Manifest manifest;

    public SinglePeriodTimeline(Manifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // The comparison is by identity; any other object yields -1.
        return obj == TimelineIds.PERIOD_UID ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod timePeriod, boolean setIds) {
        // Ids are filled in only when setIds is true. The index argument is ignored because only
        // period 0 exists.
        timePeriod.set(setIds ? Integer.valueOf(0) : null, setIds ? TimelineIds.PERIOD_UID : null, 0, -9223372036854775807L, 0L, ShapeType.NONE, true);
        return timePeriod;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return TimelineIds.PERIOD_UID;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long positionProjection) {
        // The caller's window object is overwritten and returned. isPlaceholder is assigned after
        // set(), so it ends up true whatever set() assigns.
        window.set(TimelineWindow.SINGLE_WINDOW_UID, this.manifest, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
