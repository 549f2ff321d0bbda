package calbetec;

/**
 * Where a chunk writes its samples: one SampleQueue per track type of the chunk's stream.
 */
public final class ChunkOutput {
    public final int[] trackTypes;
    public final SampleQueue[] sampleQueues;

    public ChunkOutput(int[] trackTypes, SampleQueue[] sampleQueues) {
        this.trackTypes = trackTypes;
        this.sampleQueues = sampleQueues;
    }

    /** The queue of the track of that type. */
    public SampleOutput track(int type) {
        for (int i = 0; i < this.trackTypes.length; i++) {
            if (this.trackTypes[i] == type) {
                return this.sampleQueues[i];
            }
        }
        throw new IllegalArgumentException("No track of type " + type);
    }
}
