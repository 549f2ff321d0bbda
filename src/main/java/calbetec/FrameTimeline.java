package calbetec;

/**
 * Durations of recent frames: how many were seen and their sum in nanoseconds. It is ready once
 * enough frames were seen to judge the frame rate.
 */
public final class FrameTimeline {
    public static final int MIN_SAMPLES = 15;

    public long sampleCount;
    public long timeSumNs;

    public boolean isReady() {
        return this.sampleCount >= MIN_SAMPLES;
    }
}
