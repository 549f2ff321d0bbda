/*
 * Abstract RecyclerView holder that stores its row view in a final field for its subclasses.
 */
package calbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public final View view;

    public ViewHolderBase(View view) {
        super(view);
        this.view = view;
    }
}
