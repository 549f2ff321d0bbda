package calbetec;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows the attachment of a popup's anchor (kind 6: a StandardMenuPopup). When the anchor is
 * detached, the popup stops listening to the anchor's layout.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public AttachStateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        StandardMenuPopup popup = (StandardMenuPopup) this.target;
        ViewTreeObserver observer = popup.treeObserver;
        if (observer != null) {
            if (!observer.isAlive()) {
                popup.treeObserver = view.getViewTreeObserver();
            }
            popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
