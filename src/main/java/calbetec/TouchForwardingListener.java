package calbetec;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Lets one gesture open a popup and pick from it: a press held on the source view for a long-press
 * time starts forwarding (onForwardingStarted), and the rest of the gesture goes to the popup's
 * list. Lifting the finger or cancelling ends it (onForwardingStopped).
 */
public abstract class TouchForwardingListener implements View.OnTouchListener {
    public final View src;
    public final int longPressTimeout;
    public boolean forwarding;
    private final int[] location = new int[2];

    public TouchForwardingListener(View src) {
        this.src = src;
        this.longPressTimeout = (ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract ShowablePopup getPopup();

    // Shows the popup if it isn't showing; true when forwarding may begin.
    public boolean onForwardingStarted() {
        return false;
    }

    // Dismisses the popup; true when forwarding has ended.
    public boolean onForwardingStopped() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        if (wasForwarding) {
            this.forwarding = forwardToPopup(event) || !onForwardingStopped();
        } else {
            this.forwarding = isLongPress(event) && onForwardingStarted();
        }
        return this.forwarding || wasForwarding;
    }

    private boolean isLongPress(MotionEvent event) {
        int action = event.getActionMasked();
        return (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
                && event.getEventTime() - event.getDownTime() >= this.longPressTimeout;
    }

    // Hands the event to the popup's list, in the list's coordinates; false once the gesture ends.
    private boolean forwardToPopup(MotionEvent event) {
        ShowablePopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        ListView list = popup.getListView();
        if (list == null || !list.isShown()) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtainNoHistory(event);
        this.src.getLocationOnScreen(this.location);
        copy.offsetLocation(this.location[0], this.location[1]);
        list.getLocationOnScreen(this.location);
        copy.offsetLocation(-this.location[0], -this.location[1]);
        boolean handled = list.onTouchEvent(copy);
        copy.recycle();
        int action = event.getActionMasked();
        return handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }
}
