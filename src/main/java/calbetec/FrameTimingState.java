package calbetec;

/**
 * Frame timing of a video: a short and a long window of frame durations, the time of the last
 * frame (-9223372036854775807 when none yet) and how many frames were seen.
 */
public final class FrameTimingState {
    public FrameTimeline shortTimeline;
    public FrameTimeline longTimeline;
    public long lastFrameTimeNs;
    public int sampleCount;
}
