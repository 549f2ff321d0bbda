package calbetec;

/**
 * A mark in an OutputBuffer: the length written and the nesting depth at that moment.
 */
public final class SnapshotState {
    public final OutputBuffer buffer;
    public int length;
    public int offset;

    public SnapshotState(OutputBuffer buffer) {
        this.buffer = buffer;
    }
}
