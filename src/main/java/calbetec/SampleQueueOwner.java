package calbetec;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * A media period read from one progressive stream: prepare starts a load that reads the stream
 * through the data channel with the first extractor of the set (the loader's source) that knows
 * its format, keeping a SampleQueue per track (made as the stream's tracks are found, through
 * track). It is prepared once the tracks, their formats and the seek map are known; a seek loads
 * again from the seek point. While a seek reset is pending or a retry is deferred, reads are
 * suppressed.
 */
public final class SampleQueueOwner implements EventArgs, TrackOutputFactory, ExtractorOutput {
    /** The tracks a period starts with: none. */
    public static final SampleQueue[] DEFAULTS = new SampleQueue[0];

    public final Uri uri;
    public final DataChannel dataChannel;
    public final TransportContextBuilder loader;
    public final DrmManager drmManager;
    public final QueryResult drmEventDispatcher;
    public final LoadErrorPolicy loadErrorPolicy;
    public final RequestHolder eventDispatcher;
    public final ProgressMediaSource listener;
    public final SampleAllocator allocator;
    public final int continueLoadingCheckIntervalBytes;
    public final Handler handler = new Handler(Looper.myLooper());
    /** The kind of data loaded, for the retry policy (1 = media). */
    public int dataType = 1;
    public volatile SampleQueue[] sampleQueues = DEFAULTS;
    public int[] trackTypes = new int[0];
    public TrackFormat[] notifiedFormats = new TrackFormat[0];
    public volatile boolean loadingFinished;
    public volatile long pendingResetPositionUs = -9223372036854775807L;
    public boolean pendingDeferredRetry;
    public EventListener callback;
    public boolean prepared;
    public boolean released;
    public CommandList trackGroups;
    public long durationUs = -9223372036854775807L;
    public long lastSeekPositionUs;
    public volatile SeekMap seekMap;
    public volatile boolean tracksEnded;
    public Extractor extractor;
    private volatile int loadGeneration;
    private Thread loadThread;
    private boolean preparePosted;

    public SampleQueueOwner(Uri uri, DataChannel dataChannel, TransportContextBuilder loader, DrmManager drmManager, QueryResult drmEventDispatcher,
            LoadErrorPolicy loadErrorPolicy, RequestHolder eventDispatcher, ProgressMediaSource listener, SampleAllocator allocator,
            int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataChannel = dataChannel;
        this.loader = loader;
        this.drmManager = drmManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorPolicy = loadErrorPolicy;
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.allocator = allocator;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public void prepare(EventListener callback, long positionUs) {
        this.callback = callback;
        startLoading(0L, 0L);
    }

    @Override
    public void maybeThrowPrepareError() {
        IOException error = (IOException) this.loader.fatalError;
        if (error != null && !this.prepared) {
            throw new IllegalStateException(error);
        }
    }

    @Override
    public CommandList getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                streams[i] = null;
            }
            if (streams[i] == null && selections[i] != null) {
                streams[i] = new TrackSampleStream(this, Arrays.asList(this.trackGroups.groups).indexOf(selections[i].getTrackGroup()));
                streamResetFlags[i] = true;
            }
        }
        return positionUs == this.lastSeekPositionUs ? positionUs : seekToPosition(positionUs);
    }

    @Override
    public void discardBuffer(long positionUs) {
        for (SampleQueue queue : this.sampleQueues) {
            queue.discardToRead();
        }
    }

    @Override
    public long readDiscontinuity() {
        return -9223372036854775807L;
    }

    /** Empties the queues and loads again from the seek point at or before positionUs (0 when not seekable). */
    @Override
    public long seekToPosition(long positionUs) {
        SeekMap map = this.seekMap;
        if (map == null || !map.isSeekable()) {
            positionUs = 0L;
        }
        this.lastSeekPositionUs = positionUs;
        this.pendingResetPositionUs = positionUs;
        this.pendingDeferredRetry = false;
        SeekPosition point = map == null ? new SeekPosition(0L, 0L) : map.getSeekPoints(positionUs).first;
        startLoading(point.position, point.timeUs);
        return positionUs;
    }

    @Override
    public long seekToUs(long positionUs, SeekSettings seekSettings) {
        SeekMap map = this.seekMap;
        if (map == null || !map.isSeekable()) {
            return 0L;
        }
        SeekPositions points = map.getSeekPoints(positionUs);
        long before = points.first.timeUs;
        long after = points.second.timeUs;
        boolean beforeFits = positionUs - before <= seekSettings.toleranceBeforeUs;
        boolean afterFits = after >= positionUs && after - positionUs <= seekSettings.toleranceAfterUs;
        if (beforeFits && afterFits) {
            return positionUs - before <= after - positionUs ? before : after;
        }
        return beforeFits ? before : afterFits ? after : positionUs;
    }

    @Override
    public boolean canSeekTo(long positionUs) {
        return this.prepared && this.seekMap.isSeekable() && (this.durationUs == -9223372036854775807L || positionUs <= this.durationUs);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    /** How far the queues are loaded: the time of the latest sample queued. */
    @Override
    public long getPositionUs() {
        long largest = this.lastSeekPositionUs;
        for (SampleQueue queue : this.sampleQueues) {
            largest = Math.max(largest, queue.getLargestQueuedTimestampUs());
        }
        return largest;
    }

    /** A stream whose end is not known while it still loads. */
    @Override
    public boolean isLive() {
        return this.durationUs == -9223372036854775807L && !this.loadingFinished;
    }

    @Override
    public void seekTo(long positionUs) {
        seekToPosition(positionUs);
    }

    @Override
    public void endTracks() {
        this.tracksEnded = true;
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    /** Stops the running load, then loads on a thread of its own from position, which holds media time timeUs. */
    private void startLoading(long position, long timeUs) {
        int generation = ++this.loadGeneration;
        try {
            if (this.loadThread != null) {
                this.loadThread.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (SampleQueue queue : this.sampleQueues) {
            queue.reset();
        }
        this.loadingFinished = false;
        LoaderTask task = new LoaderTask(3);
        this.loader.currentTask = task;
        this.loadThread = new Thread(() -> load(task, generation, position, timeUs), "ProgressMediaSource");
        this.loadThread.start();
    }

    private boolean isCurrent(int generation) {
        return generation == this.loadGeneration && !this.loader.released;
    }

    private void load(LoaderTask task, int generation, long position, long timeUs) {
        int minRetryCount = this.loadErrorPolicy.minimumRetryCount(this.dataType);
        if (minRetryCount == Integer.MIN_VALUE) {
            minRetryCount = task.defaultMinRetryCount;
        }
        PositionHolder seekPosition = new PositionHolder();
        boolean seek = true;
        long nextCheckPosition = position + this.continueLoadingCheckIntervalBytes;
        this.pendingResetPositionUs = -9223372036854775807L;
        while (isCurrent(generation) && !this.loadingFinished) {
            DefaultExtractorInput input = null;
            try {
                long length = this.dataChannel.open(new ChunkDataSpec(this.uri, position, -1L));
                input = new DefaultExtractorInput(this.dataChannel, position, length == -1L ? -1L : position + length);
                if (this.extractor == null) {
                    this.extractor = selectExtractor(input);
                }
                if (seek) {
                    this.extractor.seek(position, timeUs);
                    seek = false;
                }
                int result = 0;
                while (result == 0 && isCurrent(generation)) {
                    result = this.extractor.read(input, seekPosition);
                    if (input.position > nextCheckPosition) {
                        nextCheckPosition = input.position + this.continueLoadingCheckIntervalBytes;
                        this.handler.post(this::onContinueLoadingRequested);
                    }
                    maybePostPrepared();
                }
                position = result == 1 ? seekPosition.position : input.position;
                task.currentError = null;
                task.errorCount = 0;
                this.loadingFinished = result == -1;
            } catch (IOException | UncheckedIOException e) {
                IOException error = e instanceof UncheckedIOException ? ((UncheckedIOException) e).getCause() : (IOException) e;
                task.currentError = error;
                // A retry reads on from the bytes the extractor already took.
                position = input != null ? input.position : position;
                if (++task.errorCount > minRetryCount) {
                    this.loader.fatalError = error;
                    return;
                }
            } finally {
                Reflection.closeQuietly(this.dataChannel);
            }
        }
        maybePostPrepared();
    }

    /** The first extractor whose sniff knows the stream, given this period as its output. */
    private Extractor selectExtractor(DefaultExtractorInput input) throws IOException {
        for (Extractor candidate : ((ExtractorSet) this.loader.source).createExtractors()) {
            boolean known;
            try {
                known = candidate.sniff(input);
            } catch (EOFException e) {
                known = false;
            } finally {
                input.peekBufferPosition = 0;
            }
            if (known) {
                candidate.init(this);
                return candidate;
            }
        }
        throw new IOException("None of the extractors knows the stream at " + this.uri);
    }

    private void maybePostPrepared() {
        if (this.preparePosted || !this.tracksEnded || this.seekMap == null) {
            return;
        }
        for (SampleQueue queue : this.sampleQueues) {
            if (queue.upstreamFormat == null) {
                return;
            }
        }
        this.preparePosted = true;
        this.handler.post(this::onPrepared);
    }

    private void onPrepared() {
        if (this.released || this.prepared) {
            return;
        }
        SampleQueue[] queues = this.sampleQueues;
        Command[] groups = new Command[queues.length];
        for (int i = 0; i < queues.length; i++) {
            TrackFormat format = queues[i].upstreamFormat;
            groups[i] = new Command(Integer.toString(i), new Part(format.id, format.sampleMimeType));
        }
        this.trackGroups = new CommandList(groups);
        this.durationUs = this.seekMap.getDurationUs();
        this.prepared = true;
        this.listener.updateTimeline(this.durationUs, this.seekMap.isSeekable(), isLive());
        this.callback.onEvent(this);
    }

    private void onContinueLoadingRequested() {
        if (!this.released && this.callback != null) {
            this.callback.onContinueLoadingRequested(this);
        }
    }

    @Override
    public SampleOutput track(int id, int type) {
        int count = this.sampleQueues.length;
        SampleQueue[] queues = Arrays.copyOf(this.sampleQueues, count + 1);
        queues[count] = new SampleQueue(this.allocator, this.drmManager, this.drmEventDispatcher);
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
