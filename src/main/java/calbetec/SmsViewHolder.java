/*
 * RecyclerView holder that keeps an item view binding and uses its root ConstraintLayout as the
 * item view.
 */
package calbetec;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SmsViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewBinding binding;

    public SmsViewHolder(ItemViewBinding itemViewBinding) {
        super((ConstraintLayout) itemViewBinding.root);
        this.binding = itemViewBinding;
    }
}
