/*
 * A PorterDuffColorFilter that only forwards the color and mode to its superclass.
 */
package calbetec;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintFilter extends PorterDuffColorFilter {

    public TintFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
