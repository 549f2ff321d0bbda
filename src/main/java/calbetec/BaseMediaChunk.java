package calbetec;

import java.io.IOException;

/**
 * A piece of media to load: where it is read from, its type and format, why the track was
 * selected, and the media time it covers.
 */
public abstract class BaseMediaChunk {
    public final ChunkDataSource dataSource;
    public final ChunkDataSpec dataSpec;
    public final int type;
    public final TrackFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;

    public BaseMediaChunk(ChunkDataSource dataSource, ChunkDataSpec dataSpec, int type, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    /**
     * Length of the media time the chunk covers.
     */
    public final long getDurationUs() {
        return this.endTimeUs - this.startTimeUs;
    }

    /**
     * Asks a load in progress to stop; readData then returns early.
     */
    public abstract void cancel();

    /**
     * Reads the chunk's data from its source.
     */
    public abstract void readData() throws IOException;
}
