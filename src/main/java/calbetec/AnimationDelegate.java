package calbetec;

import android.graphics.drawable.Drawable;

/**
 * Receives the start and end of a drawable's animation (see AnimationCallbackAdapter).
 */
public interface AnimationDelegate {
    void onAnimationStart(Drawable drawable);

    void onAnimationEnd(Drawable drawable);
}
