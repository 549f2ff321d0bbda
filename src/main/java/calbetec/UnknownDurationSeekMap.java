package calbetec;

/**
 * The seek map of a stream that can't be seeked: every seek goes to its start.
 */
public final class UnknownDurationSeekMap implements SeekMap {
    public final long durationUs;
    public final SeekPositions startPoints = new SeekPositions(new SeekPosition(0L, 0L), new SeekPosition(0L, 0L));

    public UnknownDurationSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekPositions getSeekPoints(long timeUs) {
        return this.startPoints;
    }
}
