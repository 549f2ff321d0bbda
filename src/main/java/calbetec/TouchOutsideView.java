package calbetec;

import android.graphics.Rect;

/**
 * A view that wants to know when, while it has the focus, the user touches the screen outside it
 * (the touch is then consumed). View's own getGlobalVisibleRect implements the first method.
 */
public interface TouchOutsideView {
    boolean getGlobalVisibleRect(Rect rect);

    void onTouchOutside();
}
