package calbetec;

import android.view.View;
import android.view.ViewGroup;

// Finds a view by id among a view's descendants (the view itself included), or null
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (rootView == null) {
            return null;
        }
        if (rootView.getId() == id) {
            return rootView;
        }
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = findChildViewById(group.getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
