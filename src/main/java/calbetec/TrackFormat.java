package calbetec;

/**
 * The format of the media in a track or chunk: its id, sample mime type, bitrate (-1 when not
 * known), audio sample rate (-1 when not known), the DRM init data its samples need and the timed
 * metadata that comes with it, its language and the offset of subsample times (text tracks). Built from a TrackFormatBuilder; buildUpon gives a builder that
 * starts from this format.
 */
public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final int sampleRate;
    public final InitData initData;
    public final TimedEntryList entryList;
    public final String language;
    /** Added to the times of subsamples (cues) inside each sample. */
    public final long subsampleOffsetUs;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.bitrate = builder.bitrate;
        this.sampleRate = builder.sampleRate;
        this.initData = builder.initData;
        this.entryList = builder.entryList;
        this.language = builder.language;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.id = this.id;
        builder.sampleMimeType = this.sampleMimeType;
        builder.bitrate = this.bitrate;
        builder.sampleRate = this.sampleRate;
        builder.initData = this.initData;
        builder.entryList = this.entryList;
        builder.language = this.language;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        return builder;
    }

    @Override
    public String toString() {
        return "Format(" + this.id + ", " + this.sampleMimeType + ", " + this.bitrate + ", " + this.sampleRate + ")";
    }
}
