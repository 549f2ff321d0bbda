package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view of one row of a choice list.
 */
public class ListItemHolder extends RecyclerView.ViewHolder {
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
