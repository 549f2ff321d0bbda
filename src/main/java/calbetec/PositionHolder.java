package calbetec;

/**
 * Where an extractor wants the input to go on from (a byte position).
 */
public final class PositionHolder {
    public long position;
}
