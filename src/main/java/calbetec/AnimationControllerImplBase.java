package calbetec;

import android.view.animation.Interpolator;

/**
 * Insets animation before API 30: the values are kept here.
 */
public final class AnimationControllerImplBase extends AnimationControllerImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public AnimationControllerImplBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
