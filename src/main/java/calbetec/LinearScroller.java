package calbetec;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller whose speed per pixel is the scale factor its subclass gives for the display.
 */
public abstract class LinearScroller extends LinearSmoothScroller {
    public LinearScroller(Context context) {
        super(context);
    }

    public abstract float getScaleFactor(DisplayMetrics displayMetrics);

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return getScaleFactor(displayMetrics);
    }
}
