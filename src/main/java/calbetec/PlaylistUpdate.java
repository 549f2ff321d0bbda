package calbetec;

import java.util.ArrayList;

/** A new playlist for the player's internal side: its holders, shuffle order and where to start. */
public final class PlaylistUpdate {
    public final ArrayList holders;
    public final ShuffleOrder shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public PlaylistUpdate(ArrayList holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
