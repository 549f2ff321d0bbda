package calbetec;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the app's lists; touchTarget is the view touches on the row's children are passed to
 * (the row itself).
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final View touchTarget;
    /**
     * The row's phone number text (R.id.txt_number), null in rows without one.
     */
    public final TextView numberView;

    public ViewHolder(View view) {
        super(view);
        this.touchTarget = view;
        this.numberView = view.findViewById(com.raldavex.messenger.R.id.txt_number);
    }

    public View getTouchTarget() {
        return touchTarget;
    }
}
