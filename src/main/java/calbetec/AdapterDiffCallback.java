package calbetec;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Compares an adapter's old and new lists: the adapter tells whether two rows are the same item,
 * equality whether the item changed.
 */
public final class AdapterDiffCallback extends DiffUtil.Callback {
    public final BaseDataAdapter<?, ?> adapter;
    public final List<?> oldList;
    public final List<?> newList;
    public final int kind;

    public AdapterDiffCallback(BaseDataAdapter<?, ?> adapter, List<?> oldList, List<?> newList, int kind) {
        this.adapter = adapter;
        this.oldList = oldList;
        this.newList = newList;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
