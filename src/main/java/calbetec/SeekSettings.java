package calbetec;

/**
 * How far a seek may land from the asked position (before and after, in microseconds) so that
 * it can start at a key frame.
 */
public final class SeekSettings {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekSettings(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
