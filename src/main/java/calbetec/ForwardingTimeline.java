package calbetec;

/** Passes on a timeline; kind 0 marks its windows and periods as placeholders (times not known yet). */
public class ForwardingTimeline extends BaseTimeline {
    public final BaseTimeline timeline;
    public final int kind;

    public ForwardingTimeline(BaseTimeline timeline, int kind) {
        this.timeline = timeline;
        this.kind = kind;
    }

    @Override
    public int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder |= this.kind == 0;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder |= this.kind == 0;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.timeline.getUidOfPeriod(periodIndex);
    }
}
