package calbetec;

/**
 * Maps a position spec to an int position.
 */
public interface PositionResolver extends FileEncoder {
    int resolvePosition(PositionSpec spec);
}
