package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;

/**
 * RecyclerView adapter over a managed collection: it shows the collection's items and redraws
 * after each commit that changes them while it is attached to a RecyclerView.
 */
public abstract class RealmCollectionAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<Object> redraw = collection -> notifyDataSetChanged();

    public RealmCollectionAdapter() {
        this(null);
    }

    public RealmCollectionAdapter(OrderedRealmCollection<T> data) {
        this.adapterData = data;
    }

    private void addRedraw(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).addListener(redraw);
        } else if (data instanceof RealmList && ((RealmList) data).isManaged()) {
            ((RealmList) data).addListener(redraw);
        }
    }

    private void removeRedraw(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).removeListener(redraw);
        } else if (data instanceof RealmList && ((RealmList) data).isManaged()) {
            ((RealmList) data).removeListener(redraw);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (isDataValid()) {
            addRedraw(adapterData);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (isDataValid()) {
            removeRedraw(adapterData);
        }
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    /** The item at the index, or null while there is no valid data. */
    public T getItem(int index) {
        return isDataValid() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    /** Shows another collection (null: none); the redraw listener moves to it. */
    public void updateData(OrderedRealmCollection<T> data) {
        if (isDataValid()) {
            removeRedraw(adapterData);
        }
        if (data != null && data.isValid()) {
            addRedraw(data);
        }
        this.adapterData = data;
        notifyDataSetChanged();
    }

    public boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
