package calbetec;

/**
 * A period of media being played, as an EventListener is told of it: it is prepared with a
 * listener and a start position, gets its tracks selected (one SampleStream per selected track)
 * and is seeked and read from. Positions are in microseconds.
 */
public interface EventArgs extends PlaybackTimeline {
    void prepare(EventListener callback, long positionUs);

    void maybeThrowPrepareError();

    CommandList getTrackGroups();

    long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    /** The position to continue from after a discontinuity, or -9223372036854775807 if none. */
    long readDiscontinuity();

    long seekToPosition(long positionUs);

    /** Where a seek to positionUs lands, allowing the tolerance the settings give. */
    long seekToUs(long positionUs, SeekSettings seekSettings);
}
