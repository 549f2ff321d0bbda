/*
 * Wraps a SampleStream and shifts its timeline by a fixed offset, moving requested positions back
 * by the offset before they reach the source and moving read sample times forward by it.
 */
package calbetec;

public final class OffsetSampleStream implements SampleStream {
    public final SampleStream source;
    public final long offset;

    public OffsetSampleStream(SampleStream sampleStream, long j) {
        this.source = sampleStream;
        this.offset = j;
    }

    @Override
    public final void maybeThrowError() {
        this.source.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        return this.source.isReady();
    }

    @Override
    public final int skipData(long j) {
        // Maps outer time to source time, so skipData(5000) with offset 1000 asks the source to
        // skip to 4000.
        return this.source.skipData(j - this.offset);
    }

    @Override
    public final int readData(TrackFormatHolder extensionWriter, SampleBuffer sampleBuffer, int i) {
        int readData = this.source.readData(extensionWriter, sampleBuffer, i);
        // Only a result of -4 changes timeUs, and the sum is clamped at 0, so 200 with offset -500
        // gives 0.
        if (readData == -4) {
            sampleBuffer.timeUs = Math.max(0L, sampleBuffer.timeUs + this.offset);
        }
        return readData;
    }
}
