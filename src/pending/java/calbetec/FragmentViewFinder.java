/*
 * Looks up views for a dialog fragment, asking the parent container first and falling back to the
 * fragment's own lookup.
 */
package calbetec;

import android.view.View;

public final class FragmentViewFinder extends ViewContainer {

    public final androidx.fragment.app.DialogFragment fragment;

    public final ViewContainer parentFinder;

    public FragmentViewFinder(androidx.fragment.app.DialogFragment fragment, ViewContainer parentFinder) {

        this.fragment = fragment;

        this.parentFinder = parentFinder;
    }

    @Override
    public final View onFindViewById(int i) {
        ViewContainer container = this.parentFinder;
        // The parent is used only when it reports a view, and onHasView is true when either side
        // has one.
        if (container.onHasView()) {
            return container.onFindViewById(i);
        }
        return this.fragment.onFindViewById(i);
    }

    @Override
    public final boolean onHasView() {
        return this.parentFinder.onHasView() || this.fragment.onHasView();
    }
}
