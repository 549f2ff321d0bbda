package calbetec;

/**
 * A stream of media samples read by a renderer: readData fills the buffer and answers -4 when a
 * sample was read (-5 a format, -3 nothing yet).
 */
public interface SampleStream {
    void maybeThrowError();

    boolean isReady();

    // Skips samples up to positionUs; answers how many were skipped.
    int skipData(long positionUs);

    int readData(TrackFormatHolder formatHolder, SampleBuffer buffer, int readFlags);
}
