package calbetec;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Makes the platform's insets animations (API 30+).
 */
public final class ControllerFactory {
    private ControllerFactory() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
