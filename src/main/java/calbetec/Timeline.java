package calbetec;

/** The timeline a playlist item shows for its source: a placeholder until the source publishes its own. */
public final class Timeline extends ForwardingTimeline {
    public Timeline() {
        super(new SinglePeriodTimeline(null), 1);
    }
}
