package calbetec;

/**
 * The buffer a sample is read into; timeUs is the sample's presentation time, flags its flags
 * (1 = key frame, 4 = end of stream: no more samples) and data its bytes.
 */
public final class SampleBuffer {
    public long timeUs;
    public int flags;
    public byte[] data;
}
