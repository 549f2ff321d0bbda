package calbetec;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Re-lays out a showing popup when its anchor's layout changes (kind 3: a StandardMenuPopup);
 * a popup that is not modal is dismissed when its anchor is no longer shown.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        StandardMenuPopup popup = (StandardMenuPopup) this.target;
        if (!popup.isShowing() || popup.popup.modal) {
            return;
        }
        View anchor = popup.shownAnchor;
        if (anchor == null || !anchor.isShown()) {
            popup.dismiss();
        } else {
            popup.popup.show();
        }
    }
}
