package calbetec;

/**
 * Says whether and where a stream can be seeked: its duration (-9223372036854775807 when not
 * known) and the points around a time.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPositions getSeekPoints(long timeUs);
}
