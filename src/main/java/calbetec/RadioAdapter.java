package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a one-choice list of phone numbers: the rows, and the chosen number (emitted when it
 * changes); the list redraws so only the chosen row shows as checked.
 */
public abstract class RadioAdapter extends RecyclerView.Adapter<RadioViewHolder> {
    public final BehaviorSubject<String> selected = BehaviorSubject.create();
    public List<PhoneNumber> items = new ArrayList<>();

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public void select(String number) {
        this.selected.onNext(number);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
