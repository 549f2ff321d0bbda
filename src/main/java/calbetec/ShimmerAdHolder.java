package calbetec;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds what one ad slot or one billing request carries: the owner it was made for (an activity
 * or a module) and its items. An ad slot loads nothing here, so its container stays hidden.
 */
public final class ShimmerAdHolder {
    public final Object owner;
    public Object items;

    public ShimmerAdHolder() {
        this.owner = null;
    }

    public ShimmerAdHolder(Object owner) {
        this.owner = owner;
    }

    // The ad slot of a list: no ad is loaded, so the slot is hidden
    public void bindAd(ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
