/*
 * Finishes a wheel scroll animation by committing the target position fixed at construction,
 * notifying an optional external listener and then the picker's own handler.
 */
package calbetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syledor.callerid.timepicker.widget.WheelPicker;

public final class WheelScrollListener extends AnimatorListenerAdapter {
    public final BaseWheelPicker owner;
    public final int index;

    public WheelScrollListener(BaseWheelPicker baseWheelPicker, int i) {
        this.owner = baseWheelPicker;
        this.index = i;
    }

    public final void onAnimationEnd(Animator animator) {
        BaseWheelPicker baseWheelPicker = this.owner;
        int i = this.index;
        // The position is stored before any callback, so both the listener and handleItemSelected
        // see the new selection.
        baseWheelPicker.selectedPosition = i;
        Object item = baseWheelPicker.adapter.getItem(i);
        WheelPicker.OnItemSelectedListener listener = baseWheelPicker.onItemSelectedListener;
        // The external listener is optional; handleItemSelected runs whether or not one is set,
        // and always after it.
        if (listener != null) {
            listener.onItemSelected(baseWheelPicker, item, i);
        }
        baseWheelPicker.handleItemSelected(i, item);
    }
}
