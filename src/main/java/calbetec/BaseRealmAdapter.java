package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;

/**
 * RealmCollectionAdapter whose collection is replaced through updateCollection.
 */
public abstract class BaseRealmAdapter<T, VH extends RecyclerView.ViewHolder> extends RealmCollectionAdapter<T, VH> {

    public BaseRealmAdapter() {
        super();
    }

    /** Shows another collection; subclasses move their own listeners here. */
    public void updateCollection(OrderedRealmCollection<T> data) {
        super.updateData(data);
    }

    @Override
    public final void updateData(OrderedRealmCollection<T> data) {
        updateCollection(data);
    }
}
