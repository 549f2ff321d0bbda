package calbetec;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A source of media for the player, built for one media item (its Manifest): prepared for a
 * player, it publishes its timeline and makes the media periods the player reads.
 */
public abstract class MediaSource {
    /** The player the source is prepared for; set before prepareSource. */
    public PlayerIdentity playerIdentity;
    public final QueryResult drmEventDispatcher = new QueryResult(new CopyOnWriteArrayList(), 0, null);
    /** The timeline published last; null before the first. */
    public BaseTimeline timeline;

    public abstract Manifest getManifest();

    public abstract void prepareSource(TransferObserver observer);

    public abstract void checkSourceError();

    public abstract EventArgs createPeriod(Request request, SampleAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(EventArgs period);

    public abstract void releaseSource();

    /** Where the events of the period of request come from: the first window. */
    public final RequestHolder createRequestHolder(Request request) {
        return new RequestHolder(0, request);
    }

    public final void publishTimeline(BaseTimeline timeline) {
        this.timeline = timeline;
    }
}
