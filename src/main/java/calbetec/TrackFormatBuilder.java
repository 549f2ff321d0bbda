package calbetec;

/**
 * The values a TrackFormat is made from; unset numbers are -1 (Long.MAX_VALUE for the
 * subsample offset).
 */
public final class TrackFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int bitrate = -1;
    public int sampleRate = -1;
    public InitData initData;
    public TimedEntryList entryList;
    public String language;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
