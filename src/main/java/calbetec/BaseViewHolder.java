package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Base ViewHolder that keeps a reference to its root view
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * root is the same view as itemView.
     */
    public final View root;

    public BaseViewHolder(View view) {
        super(view);
        this.root = view;
    }
}
