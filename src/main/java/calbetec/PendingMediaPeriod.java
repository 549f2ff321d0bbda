/*
 * Defers creation of the real media period until a factory is supplied, while accepting
 * preparation, track selection and other calls on its behalf. The inner period is built by
 * preparePeriod from periodFactory, at pendingStartUs if set or else at startPositionUs. prepare
 * and preparePeriod can run in either order: whichever comes second triggers the inner prepare.
 * Most playback calls go straight to the inner period, and its events go to callback with this
 * wrapper as the source.
 */
package calbetec;

import java.util.Objects;

public final class PendingMediaPeriod implements EventArgs, EventListener {
    public final SampleAllocator allocator;
    public EventListener callback;
    public EventArgs mediaPeriod;
    public final Request mediaSource;
    public PeriodSource periodFactory;
    /**
     * Optional override of startPositionUs, used by both preparation paths; selectTracks resets it
     * after using it once, so later calls take the position they are given.
     */
    public long pendingStartUs;
    public final long startPositionUs;

    public PendingMediaPeriod(Request request, SampleAllocator allocator, long j) {
        this.mediaSource = request;
        this.allocator = allocator;
        this.startPositionUs = j;
        // -9223372036854775807L marks a position that is not set
        this.pendingStartUs = -9223372036854775807L;
    }

    @Override
    public final long getPositionUs() {
        PlaybackTimeline mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        return mediaPeriod.getPositionUs();
    }

    /**
     * periodFactory must be set before this call, or requireNonNull throws NullPointerException;
     * the start position chosen here is the same one prepare would use.
     */
    public final void preparePeriod(Request request) {
        long j = this.pendingStartUs;
        if (j == -9223372036854775807L) {
            j = this.startPositionUs;
        }
        PeriodSource mediaSource = this.periodFactory;
        Objects.requireNonNull(mediaSource);
        this.mediaPeriod = mediaSource.createPeriod(request, this.allocator, j);
        // prepare at once if a callback is already waiting
        if (this.callback != null) {
            this.mediaPeriod.prepare(this, j);
        }
    }

    @Override
    public final long seekToUs(long j, SeekSettings seekParameters) {
        EventArgs mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        return mediaPeriod.seekToUs(j, seekParameters);
    }

    @Override
    public final long selectTracks(TrackChoice[] listenerArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        long j2 = this.pendingStartUs;
        // The pending position replaces j only when j equals the original start; e.g. start 0,
        // pending 5000, j 0 gives 5000, but j 2000 stays 2000.
        long j3 = (j2 == -9223372036854775807L || j != this.startPositionUs) ? j : j2;
        if (j2 != -9223372036854775807L && j == this.startPositionUs) {
            this.pendingStartUs = -9223372036854775807L;
        }
        EventArgs mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        return mediaPeriod.selectTracks(listenerArr, zArr, sampleStreamArr, zArr2, j3);
    }

    @Override
    public final boolean isLive() {
        PlaybackTimeline mediaPeriod = this.mediaPeriod;
        // Reports false while no inner period exists, instead of forwarding.
        return mediaPeriod != null && mediaPeriod.isLive();
    }

    @Override
    public final void maybeThrowPrepareError() {
        EventArgs mediaPeriod = this.mediaPeriod;
        // Once the inner period exists, its errors take precedence; before that, any error can
        // only come from the factory, and with neither present nothing is thrown.
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
            return;
        }
        PeriodSource mediaSource = this.periodFactory;
        if (mediaSource != null) {
            mediaSource.maybeThrowSourceError();
        }
    }

    @Override
    public final void onContinueLoadingRequested(PlaybackTimeline timeline) {
        EventArgs mediaPeriod = (EventArgs) timeline;
        EventSource eventSource = this.callback;
        int i = Constants.sdkInt;
        // Passes this wrapper, not the inner period, so the callback only ever sees the object it
        // prepared.
        eventSource.onContinueLoadingRequested(this);
    }

    @Override
    public final void onEvent(EventArgs mediaPeriod) {
        EventListener eventListener = this.callback;
        int i = Constants.sdkInt;
        eventListener.onEvent(this);
    }

    @Override
    public final long readDiscontinuity() {
        EventArgs mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public final long seekToPosition(long j) {
        EventArgs mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        return mediaPeriod.seekToPosition(j);
    }

    @Override
    public final boolean canSeekTo(long j) {
        PlaybackTimeline mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.canSeekTo(j);
    }

    @Override
    public final void discardBuffer(long j) {
        EventArgs mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        mediaPeriod.discardBuffer(j);
    }

    @Override
    public final long getDurationUs() {
        PlaybackTimeline mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        return mediaPeriod.getDurationUs();
    }

    @Override
    public final CommandList getTrackGroups() {
        EventArgs mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        return mediaPeriod.getTrackGroups();
    }

    /**
     * The callback is stored first so that preparePeriod, if it runs later, sees it and prepares
     * the new period itself.
     */
    @Override
    public final void prepare(EventListener eventSource, long j) {
        this.callback = eventSource;
        EventArgs mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long j2 = this.pendingStartUs;
            if (j2 == -9223372036854775807L) {
                j2 = this.startPositionUs;
            }
            mediaPeriod.prepare(this, j2);
        }
    }

    @Override
    public final void seekTo(long j) {
        PlaybackTimeline mediaPeriod = this.mediaPeriod;
        int i = Constants.sdkInt;
        mediaPeriod.seekTo(j);
    }
}
