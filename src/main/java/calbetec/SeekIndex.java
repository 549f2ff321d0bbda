package calbetec;

/**
 * Maps times to byte offsets of a stream (and back) for seeking.
 */
public interface SeekIndex {
    long getDurationUs();

    // The time (us) at the given byte offset.
    long getOffset(long position);

    long getDataSize();

    boolean isSeekable();

    SeekPositions getSeekPoints(long timeUs);
}
