package calbetec;

/**
 * The points around a seek time: first at or before it, second after it (or first again).
 */
public final class SeekPositions {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPositions(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
