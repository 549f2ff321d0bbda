package calbetec;

import java.io.IOException;

/**
 * A chunk of media that writes its samples to an output (set before loading). Times outside
 * clippedStartTimeUs..clippedEndTimeUs are not played (-9223372036854775807: no clipping).
 */
public abstract class BaseChunk extends MediaChunk {
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;
    public ChunkOutput output;

    public BaseChunk(ChunkDataSpec dataSpec, ChunkDataSource dataSource, TrackFormat trackFormat, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs,
            long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }

    /** Asks a load in progress to stop. */
    public abstract void cancelLoad();

    /** Loads the chunk's samples into the output. */
    public abstract void load() throws IOException;

    @Override
    public final void cancel() {
        cancelLoad();
    }

    @Override
    public final void readData() throws IOException {
        load();
    }
}
