package calbetec;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The samples of one track, kept in memory between the loader that writes them (as a
 * SampleOutput) and the renderer that reads them. read answers -5 when it gave a new format, -4
 * when it gave a sample (or the end of the stream) and -3 when there is nothing yet.
 */
public final class SampleQueue extends BaseSampleQueue implements SampleOutput {
    /** Read flag: give the next sample without moving past it. */
    public static final int FLAG_PEEK = 1;

    private final ArrayList<Sample> samples = new ArrayList<>();
    private final ByteArrayOutputStream pendingData = new ByteArrayOutputStream();
    private int readPosition;
    public TrackFormat upstreamFormat;
    public TrackFormat downstreamFormat;
    /** The DRM session of the samples read last; null for clear samples. */
    public DrmSessionHandle drmSession;
    /** An error that keeps samples from being read, thrown by maybeThrowError. */
    public IOException error;
    /** Added to the time of each sample written. */
    public long timestampOffset;
    /** Set when timestampOffset changed, until the next format is given. */
    public boolean offsetChanged;

    public SampleQueue(SampleAllocator allocator, DrmManager drmManager, QueryResult drmEventDispatcher) {
        super(allocator, drmManager, drmEventDispatcher);
    }

    @Override
    public synchronized void setFormat(TrackFormat format) {
        this.upstreamFormat = format;
        this.offsetChanged = false;
    }

    @Override
    public synchronized int readSampleData(DefaultExtractorInput input, int length, boolean allowEndOfInput) throws ReaderException {
        byte[] buffer = new byte[Math.min(length, 8192)];
        int read = input.read(buffer, 0, buffer.length);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new ReaderException(new EOFException());
        }
        this.pendingData.write(buffer, 0, read);
        return read;
    }

    @Override
    public synchronized void writeSampleData(int length, PacketBuffer data) {
        this.pendingData.write(data.data, data.position, length);
        data.position += length;
    }

    @Override
    public synchronized void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        byte[] written = this.pendingData.toByteArray();
        int end = written.length - offset;
        this.samples.add(new Sample(timeUs + this.timestampOffset, flags, Arrays.copyOfRange(written, end - size, end), this.upstreamFormat));
        // The offset bytes after the sample belong to the next one.
        this.pendingData.reset();
        this.pendingData.write(written, end, offset);
    }

    @Override
    public synchronized void sampleData(int length, ParsableByteArray data) {
        this.pendingData.write(data.data, data.position, length);
        data.position += length;
    }

    @Override
    public synchronized void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        writeSampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    public synchronized void maybeThrowError() throws IOException {
        if (this.error != null) {
            throw this.error;
        }
    }

    /** Whether read would give something: a sample, a new format, or the end of the stream. */
    public synchronized boolean isReady(boolean loadingFinished) {
        if (this.readPosition < this.samples.size()) {
            return true;
        }
        return loadingFinished || (this.upstreamFormat != null && this.upstreamFormat != this.downstreamFormat);
    }

    /**
     * How many samples to skip to reach timeUs: those before it up to the last key frame at or
     * before it. Past the last queued sample it is all of them when allowEndOfQueue, else none.
     */
    public synchronized int getSkipCount(long timeUs, boolean allowEndOfQueue) {
        int size = this.samples.size();
        if (this.readPosition == size) {
            return 0;
        }
        if (timeUs > this.samples.get(size - 1).timeUs) {
            return allowEndOfQueue ? size - this.readPosition : 0;
        }
        int count = 0;
        for (int i = this.readPosition; i < size && this.samples.get(i).timeUs <= timeUs; i++) {
            if ((this.samples.get(i).flags & 1) != 0) {
                count = i - this.readPosition;
            }
        }
        return count;
    }

    public synchronized void skip(int count) {
        this.readPosition += count;
    }

    public synchronized int read(TrackFormatHolder formatHolder, SampleBuffer buffer, int readFlags, boolean loadingFinished) {
        if (this.readPosition < this.samples.size()) {
            Sample sample = this.samples.get(this.readPosition);
            if (sample.format != this.downstreamFormat) {
                this.downstreamFormat = sample.format;
                formatHolder.format = sample.format;
                return -5;
            }
            buffer.timeUs = sample.timeUs;
            buffer.flags = sample.flags;
            buffer.data = sample.data;
            if ((readFlags & FLAG_PEEK) == 0) {
                this.readPosition++;
            }
            return -4;
        }
        if (this.upstreamFormat != null && this.upstreamFormat != this.downstreamFormat) {
            this.downstreamFormat = this.upstreamFormat;
            formatHolder.format = this.upstreamFormat;
            return -5;
        }
        if (loadingFinished) {
            buffer.flags = 4;
            buffer.data = null;
            return -4;
        }
        return -3;
    }

    /** Drops the samples already read. */
    public synchronized void discardToRead() {
        this.samples.subList(0, this.readPosition).clear();
        this.readPosition = 0;
    }

    /** Drops every sample, read or not. */
    public synchronized void discardToEnd() {
        reset();
    }

    /** The time of the last sample queued, Long.MIN_VALUE when none. */
    public synchronized long getLargestQueuedTimestampUs() {
        return this.samples.isEmpty() ? Long.MIN_VALUE : this.samples.get(this.samples.size() - 1).timeUs;
    }

    /** Drops every sample; the formats stay. */
    public synchronized void reset() {
        this.samples.clear();
        this.pendingData.reset();
        this.readPosition = 0;
    }

    private static final class Sample {
        final long timeUs;
        final int flags;
        final byte[] data;
        final TrackFormat format;

        Sample(long timeUs, int flags, byte[] data, TrackFormat format) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.data = data;
            this.format = format;
        }
    }
}
