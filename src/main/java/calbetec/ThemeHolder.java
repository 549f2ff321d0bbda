package calbetec;

import android.graphics.drawable.GradientDrawable;

/**
 * Holds the swatch painted in the current theme colour.
 */
public final class ThemeHolder {
    public final GradientDrawable colorView;

    public ThemeHolder(GradientDrawable colorView) {
        this.colorView = colorView;
    }
}
