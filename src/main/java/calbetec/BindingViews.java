package calbetec;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup of the view bindings: a view by id among the root's descendants (not the root).
 */
public final class BindingViews {
    private BindingViews() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
