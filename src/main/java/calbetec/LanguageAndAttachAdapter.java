package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a choice list (languages, attachment kinds): its rows, and the subject a chosen row is
 * emitted on.
 */
public abstract class LanguageAndAttachAdapter extends RecyclerView.Adapter<ListItemHolder> {
    public final PublishSubject<ListItem> source = PublishSubject.create();
    public List<ListItem> items = new ArrayList<>();

    public ListItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
