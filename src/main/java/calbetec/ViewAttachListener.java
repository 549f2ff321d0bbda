package calbetec;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Tells a controller when its view enters and leaves the window.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Controller controller;
    public View.OnAttachStateChangeListener fullyAttachedListener;

    public ViewAttachListener(Controller controller) {
        this.controller = controller;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (this.controller.view == view && !this.controller.resumed) {
            this.controller.onAttachedToWindow(view);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (this.controller.view == view && this.controller.resumed) {
            this.controller.detach(view, false, false);
        }
    }

    // The outermost view group above the view, or the view itself
    public static ViewGroup findRootView(ViewGroup view) {
        ViewGroup root = view;
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            root = (ViewGroup) parent;
            parent = parent.getParent();
        }
        return root;
    }
}
