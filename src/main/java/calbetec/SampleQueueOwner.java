package calbetec;

import java.util.Arrays;

/**
 * A media period read from one progressive stream: it keeps a SampleQueue per track (made as
 * the stream's tracks are found, through track) and the loader that fills them. While a seek
 * reset is pending or a retry is deferred, reads are suppressed.
 */
public final class SampleQueueOwner implements TrackOutputFactory {
    public final TransportContextBuilder loader;
    public final LoadErrorPolicy loadErrorPolicy;
    /** The kind of data loaded, for the retry policy (1 = media). */
    public int dataType = 1;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public int[] trackTypes = new int[0];
    public TrackFormat[] notifiedFormats = new TrackFormat[0];
    public boolean loadingFinished;
    public long pendingResetPositionUs = -9223372036854775807L;
    public boolean pendingDeferredRetry;

    public SampleQueueOwner(TransportContextBuilder loader, LoadErrorPolicy loadErrorPolicy) {
        this.loader = loader;
        this.loadErrorPolicy = loadErrorPolicy;
    }

    @Override
    public SampleOutput track(int id, int type) {
        int count = this.sampleQueues.length;
        SampleQueue[] queues = Arrays.copyOf(this.sampleQueues, count + 1);
        queues[count] = new SampleQueue();
        this.sampleQueues = queues;
        this.trackTypes = Arrays.copyOf(this.trackTypes, count + 1);
        this.trackTypes[count] = type;
        this.notifiedFormats = Arrays.copyOf(this.notifiedFormats, count + 1);
        return queues[count];
    }

    public boolean isReadSuppressed() {
        return this.pendingDeferredRetry || this.pendingResetPositionUs != -9223372036854775807L;
    }

    /** Notes the format a track's reader will see next, once per change. */
    public void maybeNotifyDownstreamFormat(int track) {
        TrackFormatHolder holder = new TrackFormatHolder();
        SampleBuffer buffer = new SampleBuffer();
        if (this.sampleQueues[track].read(holder, buffer, SampleQueue.FLAG_PEEK, this.loadingFinished) == -5) {
            this.notifiedFormats[track] = holder.format;
        }
    }

    /**
     * A deferred retry starts over from the beginning (the queues are emptied for the loader to
     * fill again) once an audio or video track has run out of samples.
     */
    public void maybeStartDeferredRetry(int track) {
        int type = this.trackTypes[track];
        if (!this.pendingDeferredRetry || (type != 1 && type != 2) || this.sampleQueues[track].isReady(false)) {
            return;
        }
        this.pendingDeferredRetry = false;
        this.loadingFinished = false;
        for (SampleQueue queue : this.sampleQueues) {
            queue.reset();
        }
    }
}
