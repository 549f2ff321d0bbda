package calbetec;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup of the view bindings: finds a view by id among the root's children (not the root itself).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    // Reads the descriptor's element names into the format once, before a name is written
    public static void prepareElementNames(JsonFormat json, TypeDescriptor descriptor) {
        if (json.elementNames.containsKey(descriptor)) {
            return;
        }
        String[] names = new String[descriptor.getElementsCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = descriptor.getElementName(i);
        }
        json.elementNames.put(descriptor, names);
    }
}
