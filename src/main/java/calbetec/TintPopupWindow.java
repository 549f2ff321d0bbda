package calbetec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/**
 * Passes all four constructor arguments unchanged to PopupWindow and adds no behavior.
 */
public final class TintPopupWindow extends PopupWindow {
    public TintPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
