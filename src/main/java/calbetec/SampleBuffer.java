package calbetec;

/**
 * The buffer a sample is read into; timeUs is the sample's presentation time.
 */
public final class SampleBuffer {
    public long timeUs;
}
