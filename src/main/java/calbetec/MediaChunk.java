/*
 * Base for media chunks that records an end index and derives the next chunk index from it, with
 * -1 carried through unchanged.
 */
package calbetec;

public abstract class MediaChunk extends BaseMediaChunk {
    public final long endTimeUs;

    public MediaChunk(ChunkDataSource dataSource, ChunkDataSpec dataSpec, TrackFormat format, int reason, Object data, long startTime, long endTime, long endTimeUs) {
        super(dataSource, dataSpec, 1, format, reason, data, startTime, endTime);
        format.getClass();
        this.endTimeUs = endTimeUs;
    }

    public long getNextChunkIndex() {
        long j = this.endTimeUs;
        // Example: an end of 7 gives a next index of 8, while an end of -1 gives -1.
        if (j != -1) {
            return j + 1;
        }
        return -1;
    }

    public abstract boolean isLoadCompleted();
}
