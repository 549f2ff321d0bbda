/*
 * Picks the animation controller by platform level. From API 30 it wraps a controller built by
 * ControllerFactory; below that it uses the base implementation with the same arguments.
 */
package calbetec;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationControllerCompat {
    public AnimationControllerImpl mImpl;

    public AnimationControllerCompat(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.mImpl = new AnimationControllerImplApi30(ControllerFactory.create(i, interpolator, j));
        } else {
            this.mImpl = new AnimationControllerImplBase(i, interpolator, j);
        }
    }
}
