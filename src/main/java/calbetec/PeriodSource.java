package calbetec;

/**
 * Makes the media periods of a media item.
 */
public interface PeriodSource {
    EventArgs createPeriod(Request request, SampleAllocator allocator, long startPositionUs);

    /** Throws the error that keeps the source from giving periods, if there is one. */
    void maybeThrowSourceError();
}
