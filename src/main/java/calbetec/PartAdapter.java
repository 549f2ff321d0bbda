package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a parts list: its rows, and the subject a clicked part's id is emitted on.
 */
public abstract class PartAdapter extends RecyclerView.Adapter<PartHolder> {
    public final PublishSubject<Long> subject = PublishSubject.create();
    public List<Object> items = new ArrayList<>();

    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
