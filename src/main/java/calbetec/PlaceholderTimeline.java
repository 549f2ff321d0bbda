package calbetec;

/** A playlist item's uid with the timeline it shows. */
public final class PlaceholderTimeline {
    public final Object uid;
    public final BaseTimeline timeline;

    public PlaceholderTimeline(Object uid, BaseTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
