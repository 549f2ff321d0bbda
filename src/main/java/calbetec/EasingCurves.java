package calbetec;

import android.view.animation.LinearInterpolator;

// The standard motion curves: ease in and out, ease in, and linear
public final class EasingCurves {
    public static final EasingCurve FAST_OUT_SLOW_IN = new EasingCurve(0.4f, 0f, 0.2f, 1f);
    public static final EasingCurve FAST_OUT_LINEAR_IN = new EasingCurve(0.4f, 0f, 1f, 1f);
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private EasingCurves() {
    }
}
