package calbetec;

/**
 * Receives the format a SampleStream reads when the format changes (readData answers -5).
 */
public final class TrackFormatHolder {
    public TrackFormat format;
}
