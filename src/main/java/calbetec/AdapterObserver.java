package calbetec;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Observer of an adapter's data changes (RecyclerView's AdapterDataObserver).
 */
public abstract class AdapterObserver extends RecyclerView.AdapterDataObserver {
}
