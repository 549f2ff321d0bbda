package calbetec;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Tints drawables through a colour filter.
 */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    /**
     * Puts the tint on the drawable for its state: the tint list's colour for the state (or none)
     * in the tint's mode (or SRC_IN). A tint with neither set clears the drawable's filter.
     */
    public static void tintDrawable(Drawable drawable, TintSettings tint, int[] state) {
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList tintList = tint.hasTintList ? tint.tintList : null;
        PorterDuff.Mode mode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        if (tintList == null) {
            drawable.clearColorFilter();
            return;
        }
        int color = tintList.getColorForState(state, 0);
        drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
    }
}
