package calbetec;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows an adapter's data (kind 1): counts the rows it has after each change, for screens that
 * show something else while it is empty.
 */
public final class AdapterCallback extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public int lastCount;

    public AdapterCallback(RecyclerView.Adapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        this.lastCount = this.adapter.getItemCount();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
