package calbetec;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// DiffUtil callback implementation for comparing two lists
public final class ListDiffCallback extends DiffUtil.Callback {

    public final int kind;

    public final List oldList;
    public final ArrayList newList;

    public ListDiffCallback(RecyclerView.Adapter adapter, List oldList, ArrayList newList, int range) {
        super();
        this.kind = range;
        this.oldList = oldList;
        this.newList = newList;
    }

    // Returns the new list size
    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    // Returns the old list size
    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    // Checks if two items represent the same object
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions must lie within each list's size; get throws otherwise.
        return Preconditions.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    // Checks if the contents of two items are the same
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Preconditions.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
