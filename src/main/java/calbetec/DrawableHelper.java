package calbetec;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.DrawableUtils;

/**
 * Drawable helpers used by the tinting code.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    /**
     * The tint mode an attribute value stands for, or defaultMode for an unknown value.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }

    /**
     * On API 21 a VectorDrawable only picks up its tint after a state change, so the state is
     * flipped and put back; other drawables need nothing.
     */
    public static void fixDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT == 21 && "android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            if (state == null || state.length == 0) {
                drawable.setState(new int[]{android.R.attr.state_checked});
            } else {
                drawable.setState(new int[0]);
            }
            drawable.setState(state);
        }
    }
}
