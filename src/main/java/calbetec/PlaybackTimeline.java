/*
 * Interface for a timeline that reports duration, position and live status and accepts seeks.
 */
package calbetec;

public interface PlaybackTimeline {
    boolean canSeekTo(long j);

    long getDurationUs();

    long getPositionUs();

    boolean isLive();

    void seekTo(long j);
}
