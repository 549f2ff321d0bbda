package calbetec;

import android.view.View;

/**
 * View lookup of the view bindings: a view by id among the root's descendants (not the root).
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return BindingViews.findChildViewById(rootView, id);
    }
}
