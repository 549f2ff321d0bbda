/*
 * Per-track record of a track's format, sample reader and data source, with mutable flags.
 */
package calbetec;

public final class TrackState
{

    public final MediaTrack format;
    public final SampleReader sampleReader;
    public final SampleDataSource dataSource;
    public final TrueHdInfo trueHdInfo;
    public int flags;

    public TrackState(MediaTrack format, SampleReader sampleReader, SampleDataSource dataSource)
    {
        this.format = format;
        this.sampleReader = sampleReader;
        this.dataSource = dataSource;
        // Only a mime type of exactly audio/true-hd gets a TrueHdInfo; every other track leaves it
        // null, so users must check for null.
        trueHdInfo = "audio/true-hd".equals(format.format.mimeType) ? new TrueHdInfo() : null;
    }
}
