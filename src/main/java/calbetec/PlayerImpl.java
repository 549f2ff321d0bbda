package calbetec;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Random;

/** The player's state and the steps the base's player methods use: playlist, timeline masking and positions. */
public abstract class PlayerImpl extends AbstractPlayer {
    public final MediaSourceFactory mediaSourceFactory;
    public final boolean useLazyPreparation;
    public final PlayerEventHandler eventHandler;
    public final ArrayList mediaItems = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    public final PlayerCommands availableCommands = new PlayerCommands();
    public ShuffleOrder shuffleOrder = new ShuffleOrder(new int[0], new Random());
    public PlaybackInfo playbackInfo;
    public PlayerPosition lastDiscontinuity;
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public boolean released;
    public int stateVersion;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;

    public PlayerImpl(MediaSourceFactory mediaSourceFactory, boolean useLazyPreparation, Looper looper) {
        super(5);
        this.mediaSourceFactory = mediaSourceFactory;
        this.useLazyPreparation = useLazyPreparation;
        this.eventHandler = new PlayerEventHandler(looper);
        this.playbackInfo = new PlaybackInfo(new PlaylistTimeline(this.mediaItems, this.shuffleOrder), new MediaPosition(new Object(), -1L), 0L, 1);
    }

    public void checkReleased() {
        if (this.released) {
            throw new IllegalStateException("The player is released");
        }
    }

    public BaseTimeline getCurrentTimeline() {
        return this.playbackInfo.timeline;
    }

    public boolean isPlayingAd() {
        return this.playbackInfo.periodId.isAd();
    }

    public int getCurrentWindowIndex() {
        if (this.playbackInfo.timeline.isEmpty()) {
            return this.maskingWindowIndex == -1 ? 0 : this.maskingWindowIndex;
        }
        return this.playbackInfo.timeline.getPeriodByUid(this.playbackInfo.periodId.uid, this.period).windowIndex;
    }

    public long getContentPosition() {
        if (this.playbackInfo.timeline.isEmpty()) {
            return this.maskingPositionMs;
        }
        return Constants.usToMs(this.playbackInfo.positionUs);
    }

    public void resetPlaybackState() {
        this.maskingWindowIndex = -1;
        this.maskingPositionMs = 0L;
    }

    public Pair resolvePeriodPosition(BaseTimeline timeline, int windowIndex, long positionMs) {
        if (timeline.isEmpty()) {
            this.maskingWindowIndex = windowIndex;
            this.maskingPositionMs = positionMs == -9223372036854775807L ? 0L : positionMs;
            return null;
        }
        if (windowIndex == -1 || windowIndex >= timeline.getWindowCount()) {
            windowIndex = timeline.getFirstWindowIndex(this.shuffleModeEnabled);
            positionMs = -9223372036854775807L;
        }
        TimelineWindow window = timeline.getWindow(windowIndex, (TimelineWindow) this.value, 0L);
        long positionUs = positionMs == -9223372036854775807L ? window.defaultPositionUs : Constants.msToUs(positionMs);
        timeline.getPeriod(window.firstPeriodIndex, this.period, true);
        return new Pair(this.period.uid, positionUs + window.positionInFirstPeriodUs);
    }

    public PlaybackInfo maskTimeline(PlaybackInfo info, BaseTimeline timeline, Pair periodPosition) {
        if (periodPosition == null) {
            return new PlaybackInfo(timeline, new MediaPosition(new Object(), -1L), 0L, info.playbackState);
        }
        return new PlaybackInfo(timeline, new MediaPosition(periodPosition.first, -1L), (Long) periodPosition.second, info.playbackState);
    }

    public PlayerPosition createPositionInfo(PlaybackInfo info) {
        int windowIndex = info.timeline.isEmpty() ? getCurrentWindowIndex() : info.timeline.getPeriodByUid(info.periodId.uid, this.period).windowIndex;
        return new PlayerPosition(windowIndex, info.periodId.uid, Constants.usToMs(info.positionUs));
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, PlayerPosition oldPosition, int oldMaskingWindowIndex, boolean repeatCurrent) {
        this.playbackInfo = info;
        if (positionDiscontinuity) {
            this.lastDiscontinuity = oldPosition;
        }
    }
}
