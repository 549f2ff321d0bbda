package calbetec;

/**
 * The format of uncompressed audio in a file: sample rate (Hz) and bytes per frame (all channels).
 */
public final class AudioFormatInfo {
    public final int sampleRate;
    public final int bytesPerFrame;

    public AudioFormatInfo(int sampleRate, int bytesPerFrame) {
        this.sampleRate = sampleRate;
        this.bytesPerFrame = bytesPerFrame;
    }
}
