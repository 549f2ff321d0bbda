/*
 * Exposes one track of a SampleQueueOwner as a SampleStream, with trackIndex selecting the queue
 * in sampleQueues. Each call reads the owner's shared loadingFinished flag and its
 * read-suppression state. Reads and skips first let the owner notify the downstream format for the
 * track, and when nothing comes back they ask the owner to start a deferred retry. maybeThrowError
 * surfaces errors from the queue, the loader and the current task, in that order.
 */
package calbetec;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream {
    public final SampleQueueOwner sampleQueueOwner;
    public final int trackIndex;

    public TrackSampleStream(SampleQueueOwner sampleQueueOwner, int i) {
        this.sampleQueueOwner = sampleQueueOwner;
        this.trackIndex = i;
    }

    @Override // calbetec.SampleStream
    public final void maybeThrowError() {
        try {
            SampleQueueOwner sampleQueueOwner = this.sampleQueueOwner;
            sampleQueueOwner.sampleQueues[this.trackIndex].maybeThrowError();
            TransportContextBuilder transportContextBuilder = sampleQueueOwner.loader;
            int minRetryCount = sampleQueueOwner.loadErrorPolicy.minimumRetryCount(sampleQueueOwner.dataType);
            IOException iOException = (IOException) transportContextBuilder.fatalError;
            // A fatal loader error is thrown whatever the retry counts are.
            if (iOException != null) {
                throw iOException;
            }
            LoaderTask loadTask = (LoaderTask) transportContextBuilder.currentTask;
            if (loadTask != null) {
                // Integer.MIN_VALUE from the policy means the task's own defaultMinRetryCount is
                // used instead.
                if (minRetryCount == Integer.MIN_VALUE) {
                    minRetryCount = loadTask.defaultMinRetryCount;
                }
                IOException iOException2 = loadTask.currentError;
                // A task error is thrown only once errorCount exceeds the limit: with
                // minRetryCount 3, an errorCount of 3 stays silent and 4 throws.
                if (iOException2 != null && loadTask.errorCount > minRetryCount) {
                    throw iOException2;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the IOException unchecked, since this method declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override // calbetec.SampleStream
    public final boolean isReady() {
        SampleQueueOwner sampleQueueOwner = this.sampleQueueOwner;
        if (sampleQueueOwner.isReadSuppressed() || !sampleQueueOwner.sampleQueues[this.trackIndex].isReady(sampleQueueOwner.loadingFinished)) {
            return false;
        }
        return true;
    }

    @Override // calbetec.SampleStream
    public final int skipData(long j) {
        SampleQueueOwner sampleQueueOwner = this.sampleQueueOwner;
        if (sampleQueueOwner.isReadSuppressed()) {
            return 0;
        }
        int i = this.trackIndex;
        sampleQueueOwner.maybeNotifyDownstreamFormat(i);
        SampleQueue sampleQueue = sampleQueueOwner.sampleQueues[i];
        int skipCount = sampleQueue.getSkipCount(j, sampleQueueOwner.loadingFinished);
        sampleQueue.skip(skipCount);
        // When nothing is skipped, the owner is asked to start a deferred retry for this track.
        if (skipCount == 0) {
            sampleQueueOwner.maybeStartDeferredRetry(i);
        }
        return skipCount;
    }

    @Override // calbetec.SampleStream
    public final int readData(TrackFormatHolder formatHolder, SampleBuffer buffer, int i) {
        SampleQueueOwner sampleQueueOwner = this.sampleQueueOwner;
        if (sampleQueueOwner.isReadSuppressed()) {
            // A suppressed read returns -3, the same code that triggers a deferred retry below
            // when the queue returns it.
            return -3;
        }
        int i2 = this.trackIndex;
        sampleQueueOwner.maybeNotifyDownstreamFormat(i2);
        int result = sampleQueueOwner.sampleQueues[i2].read(formatHolder, buffer, i, sampleQueueOwner.loadingFinished);
        if (result == -3) {
            sampleQueueOwner.maybeStartDeferredRetry(i2);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
