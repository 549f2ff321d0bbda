package calbetec;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a RecyclerView's current layout pass, as a decoration is handed it.
 */
public final class RecyclerState {
    public final RecyclerView.State state;

    public RecyclerState(RecyclerView.State state) {
        this.state = state;
    }
}
