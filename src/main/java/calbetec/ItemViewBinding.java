package calbetec;

import android.view.View;

/**
 * View binding of a list item: holds the item's root view.
 */
public final class ItemViewBinding {
    public final View root;

    public ItemViewBinding(View root) {
        this.root = root;
    }
}
