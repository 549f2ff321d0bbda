package calbetec;

/** The cells per channel segment, and the markers a cell update answers with or leaves in a cell. */
public final class ChannelSymbols {
    public static final int SEGMENT_SIZE = 32;
    // Answers: the waiter is parked in the cell; the cell is lost, take the next; nothing yet and no waiter given.
    public static final Object SUSPEND = new Object();
    public static final Object FAILED = new Object();
    public static final Object SUSPEND_NO_WAITER = new Object();
    // Cell states: its element was received; a receiver gave it up.
    public static final Object TAKEN = new Object();
    public static final Object POISONED = new Object();

    private ChannelSymbols() {
    }
}
