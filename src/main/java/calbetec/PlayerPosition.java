package calbetec;

/** Where a player is: window, period and position in it. */
public final class PlayerPosition {
    public final int windowIndex;
    public final Object periodUid;
    public final long positionMs;

    public PlayerPosition(int windowIndex, Object periodUid, long positionMs) {
        this.windowIndex = windowIndex;
        this.periodUid = periodUid;
        this.positionMs = positionMs;
    }
}
