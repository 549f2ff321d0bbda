/*
 * A LinearScroller whose scale factor is 100 divided by the display's density in dots per inch.
 */
package calbetec;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityScaler extends LinearScroller {
    @Override
    public final float getScaleFactor(DisplayMetrics observedDisplay) {
        // For example, 400 dpi gives 0.25.
        return 100.0f / ((float) observedDisplay.densityDpi);
    }

    public DensityScaler(Context context) {
        super(context);
    }
}
