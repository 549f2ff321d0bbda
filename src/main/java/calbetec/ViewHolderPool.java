package calbetec;

import androidx.recyclerview.widget.RecyclerView;

// One pool of row views shared by several lists of the same kind
public final class ViewHolderPool extends RecyclerView.RecycledViewPool {
}
