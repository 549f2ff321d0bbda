package calbetec;

/**
 * A queue of samples of one track, kept in memory from the allocator; encrypted samples get their
 * sessions from the DRM manager, whose events go to the dispatcher. Subclasses may change each
 * format the queue is given (rewriteRequest).
 */
public class BaseSampleQueue {
    public final SampleAllocator allocator;
    public final DrmManager drmManager;
    public final QueryResult drmEventDispatcher;

    public BaseSampleQueue(SampleAllocator allocator, DrmManager drmManager, QueryResult drmEventDispatcher) {
        this.allocator = allocator;
        this.drmManager = drmManager;
        this.drmEventDispatcher = drmEventDispatcher;
    }

    /** The format samples are given out with; by default the one that came in. */
    public TrackFormat rewriteRequest(TrackFormat format) {
        return format;
    }
}
