/*
 * Generic RecyclerView adapter base that holds its rows in a public ArrayList and reports that
 * list's size as the item count. It replaces its data by diffing the old list against the new one
 * and dispatching the result to itself. Subclasses supply the view holders and areItemsTheSame.
 */
package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class BaseDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final int kind;
    public ArrayList<T> items = new ArrayList<>();

    public BaseDataAdapter(int kind) {
        super();
        this.kind = kind;
        BehaviorSubject.create();
        new ArrayList<>();
    }

    public T getItem(int index) {
        // Emptiness is checked first, so on an empty list any index, even -1, throws
        // NoSuchElementException; with three items, index 3 throws IndexOutOfBoundsException.
        if (items.isEmpty()) {
            throw new NoSuchElementException("Data list is empty");
        }
        if (index < 0 || index >= items.size()) {
            String errorMessage = FragmentUtils.concatWithInt(index, "Invalid position: ");
            throw new IndexOutOfBoundsException(errorMessage);
        }
        return items.get(index);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public void setData(List<T> newDataList) {
        if (items == newDataList) return;

        ArrayList<T> newData = (ArrayList<T>) newDataList;
        AdapterDiffCallback diffUtilCallback = new AdapterDiffCallback(this, items, newData, 0);
        ListDiffResult diffResult = ListDiffer.calculateDiff(diffUtilCallback);

        // The old list is diffed before it is replaced, and the new one is in place before
        // dispatch, so the notified adapter already reports the new contents.
        items = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);
}
