package calbetec;

/**
 * Uids shared by timelines that have a single placeholder period.
 */
public final class TimelineIds {
    public static final Object PERIOD_UID = new Object();

    private TimelineIds() {
    }
}
