/*
 * Media source for the single URI in a manifest's local configuration; it publishes a one-window
 * timeline and builds a SampleQueueOwner for each requested period. prepareSource stores the
 * transfer observer, attaches and prepares the DRM manager on the calling thread's Looper, and
 * publishes a placeholder timeline. updateTimeline later republishes it with the duration and
 * flags passed in. releasePeriod tears down a period's sample queues, DRM sessions, loader and
 * handler, and releaseSource releases the DRM manager.
 */
package calbetec;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ProgressMediaSource extends MediaSource {
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;
    public TransferObserver transferObserver;
    public final LocalConfig localConfig;
    public final Manifest timeline;
    public final DataSourceProvider dataSourceProvider;
    public final ConsentInfoCallback extractorFactory;
    public final DrmManager drmManager;
    public final LoadErrorPolicy loadErrorPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public boolean timelineIsPlaceholder;
    public long timelineDurationUs;

    public ProgressMediaSource(Manifest manifest, DataSourceProvider dataSourceProvider, ConsentInfoCallback consentInfoCallback, DrmManager drmManager, LoadErrorPolicy loadErrorPolicy, int i) {
        LocalConfig config = manifest.localConfiguration;
        // getClass() serves as a null check: a manifest without a local configuration fails here
        // with NullPointerException.
        config.getClass();
        this.localConfig = config;
        this.timeline = manifest;
        this.dataSourceProvider = dataSourceProvider;
        this.extractorFactory = consentInfoCallback;
        this.drmManager = drmManager;
        this.loadErrorPolicy = loadErrorPolicy;
        this.continueLoadingCheckIntervalBytes = i;
        this.timelineIsPlaceholder = true;
        // This value marks an unknown duration, and updateTimeline reads the same value as keep
        // the current duration.
        this.timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public final void releaseSource() {
        this.drmManager.release();
    }

    @Override
    public final EventArgs createPeriod(Request request, SampleAllocator allocator, long j) {
        DataChannel dataChannel = this.dataSourceProvider.create();
        TransferObserver listener = this.transferObserver;
        if (listener != null) {
            // The observer exists only after prepareSource has stored one; until then the channel
            // is created without it.
            dataChannel.addObserver(listener);
        }
        Object obj = SampleQueueOwner.DEFAULTS;
        Uri uri = this.localConfig.uri;
        GsonLogger.checkNotNull(playerIdentity);
        ExtractorSet remoteUrlParams = (ExtractorSet) this.extractorFactory.target;
        TransportContextBuilder transportContextBuilder = new TransportContextBuilder(remoteUrlParams);
        QueryResult queryResult = new QueryResult((CopyOnWriteArrayList) drmEventDispatcher.listeners, 0, request);
        RequestHolder requestHolder = createRequestHolder(request);
        return new SampleQueueOwner(uri, dataChannel, transportContextBuilder, this.drmManager, queryResult, this.loadErrorPolicy, requestHolder, this, allocator, this.continueLoadingCheckIntervalBytes);
    }

    @Override
    public final Manifest getManifest() {
        return this.timeline;
    }

    @Override
    public final void prepareSource(TransferObserver observer) {
        this.transferObserver = observer;
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper() returns null on a thread without a Looper, so this throws there;
        // prepareSource must run on a Looper thread.
        myLooper.getClass();
        PlayerIdentity identity = playerIdentity;
        GsonLogger.checkNotNull(identity);
        this.drmManager.attach(myLooper, identity);
        this.drmManager.prepare();
        refreshTimeline();
    }

    @Override
    public final void checkSourceError() {
    }

    @Override
    public final void releasePeriod(EventArgs mediaPeriod) {
        SampleQueueOwner period = (SampleQueueOwner) mediaPeriod;
        // Sample queues are cleared only for a prepared period. Each DRM session is released, then
        // nulled along with the format, so it is not released again.
        if (period.prepared) {
            for (SampleQueue sampleQueue : period.sampleQueues) {
                sampleQueue.discardToEnd();
                DrmSessionHandle drmSession = sampleQueue.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleQueue.drmEventDispatcher);
                    sampleQueue.drmSession = null;
                    sampleQueue.downstreamFormat = null;
                }
            }
        }
        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    public final void refreshTimeline() {
        BaseTimeline baseTimeline = new SingleWindowTimeline(this.timelineDurationUs, this.timelineIsSeekable, this.timelineIsLive, this.timeline);
        // Until real timing arrives, the timeline is wrapped as a placeholder.
        if (this.timelineIsPlaceholder) {
            baseTimeline = new ForwardingTimeline(baseTimeline, 0);
        }
        publishTimeline(baseTimeline);
    }

    public final void updateTimeline(long durationUs, boolean isSeekable, boolean isLive) {
        if (durationUs == -9223372036854775807L) {
            durationUs = this.timelineDurationUs;
        }
        // Skips republishing when nothing changed, but the first call always publishes because the
        // placeholder flag starts true. Example: with duration 5000000, a call with the unknown
        // marker, true and false keeps 5000000 and republishes only if a flag differs.
        if (!this.timelineIsPlaceholder && this.timelineDurationUs == durationUs && this.timelineIsSeekable == isSeekable && this.timelineIsLive == isLive) {
            return;
        }
        this.timelineDurationUs = durationUs;
        this.timelineIsSeekable = isSeekable;
        this.timelineIsLive = isLive;
        this.timelineIsPlaceholder = false;
        refreshTimeline();
    }
}
