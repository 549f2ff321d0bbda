package calbetec;

import java.util.List;

/** The timelines of a playlist's items one after another; window and period uids are paired with the item's uid. */
public final class PlaylistTimeline extends BaseTimeline {
    public final PlaceholderTimeline[] items;
    public final ShuffleOrder shuffleOrder;
    public final int[] firstWindows;
    public final int[] firstPeriods;
    public final int windowCount;
    public final int periodCount;

    public PlaylistTimeline(List items, ShuffleOrder shuffleOrder) {
        this.items = (PlaceholderTimeline[]) items.toArray(new PlaceholderTimeline[0]);
        this.shuffleOrder = shuffleOrder;
        this.firstWindows = new int[this.items.length];
        this.firstPeriods = new int[this.items.length];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < this.items.length; i++) {
            this.firstWindows[i] = windows;
            this.firstPeriods[i] = periods;
            windows += this.items[i].timeline.getWindowCount();
            periods += this.items[i].timeline.getPeriodCount();
        }
        this.windowCount = windows;
        this.periodCount = periods;
    }

    private static int itemAt(int[] firsts, int index) {
        int item = 0;
        while (item + 1 < firsts.length && firsts[item + 1] <= index) {
            item++;
        }
        return item;
    }

    @Override
    public int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        int item = itemAt(this.firstWindows, windowIndex);
        this.items[item].timeline.getWindow(windowIndex - this.firstWindows[item], window, defaultPositionProjectionUs);
        window.uid = new Pair(this.items[item].uid, window.uid);
        window.firstPeriodIndex += this.firstPeriods[item];
        window.lastPeriodIndex += this.firstPeriods[item];
        return window;
    }

    @Override
    public int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        int item = itemAt(this.firstPeriods, periodIndex);
        this.items[item].timeline.getPeriod(periodIndex - this.firstPeriods[item], period, setIds);
        period.windowIndex += this.firstWindows[item];
        if (setIds) {
            period.uid = new Pair(this.items[item].uid, period.uid);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        for (int i = 0; i < this.items.length; i++) {
            if (this.items[i].uid.equals(pair.first)) {
                int index = this.items[i].timeline.getIndexOfPeriod(pair.second);
                return index == -1 ? -1 : this.firstPeriods[i] + index;
            }
        }
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int item = itemAt(this.firstPeriods, periodIndex);
        return new Pair(this.items[item].uid, this.items[item].timeline.getUidOfPeriod(periodIndex - this.firstPeriods[item]));
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (!shuffleModeEnabled || isEmpty()) {
            return super.getFirstWindowIndex(shuffleModeEnabled);
        }
        for (int item : this.shuffleOrder.shuffledIndices) {
            if (item < this.items.length && this.items[item].timeline.getWindowCount() > 0) {
                return this.firstWindows[item];
            }
        }
        return super.getFirstWindowIndex(false);
    }
}
