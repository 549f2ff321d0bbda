package calbetec;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The moves, inserts, removals and changes between two lists, ready to animate an adapter.
 */
public final class ListDiffResult {
    public final DiffUtil.DiffResult result;

    public ListDiffResult(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void dispatchUpdatesTo(RecyclerView.Adapter<?> adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
