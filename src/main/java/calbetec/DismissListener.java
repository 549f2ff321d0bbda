/*
 * Forwards a PopupWindow dismissal to its owning PopupController by calling onDismissed, doing no
 * other work.
 */
package calbetec;

import android.widget.PopupWindow;

public  final class DismissListener implements PopupWindow.OnDismissListener {

    public final PopupController owner;

    public DismissListener(PopupController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.onDismissed();
    }
}
