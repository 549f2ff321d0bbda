package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view of one row of a parts list.
 */
public class PartHolder extends RecyclerView.ViewHolder {
    public PartHolder(View itemView) {
        super(itemView);
    }
}
