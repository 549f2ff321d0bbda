/*
 * Holds a palette row's FlexboxLayout, found once in the constructor; a missing id leaves it null
 * and a view of another class throws ClassCastException.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.raldavex.messenger.R;

public final class PaletteViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    public final FlexboxLayout palette;

    public PaletteViewHolder(View view) {
        super(view);
        this.itemView = view;

        View findViewById = view.findViewById(R.id.palette);
        this.palette = (FlexboxLayout) findViewById;
    }
}
