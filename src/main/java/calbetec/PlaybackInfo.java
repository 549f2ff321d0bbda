package calbetec;

/** A player's state: its timeline, the period it plays, the position there and the playback state (1 idle, 2 buffering, 3 ready, 4 ended). */
public final class PlaybackInfo {
    public final BaseTimeline timeline;
    public final MediaPosition periodId;
    public final long positionUs;
    public final int playbackState;

    public PlaybackInfo(BaseTimeline timeline, MediaPosition periodId, long positionUs, int playbackState) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.playbackState = playbackState;
    }

    public PlaybackInfo withPlaybackState(int playbackState) {
        return new PlaybackInfo(this.timeline, this.periodId, this.positionUs, playbackState);
    }
}
