/*
 * Holds view references for one RecyclerView row. The constructor only passes the item view on, so
 * these fields stay null until other code assigns them.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {

    public ImageView avatarImage;

    public LinearLayout container;

    public ImageView iconImage;

    public TextView subtitleText;

    public TextView titleText;

    public View rowView;

    public RowViewHolder(View itemView) {
        super(itemView);
    }
}
