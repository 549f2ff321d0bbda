package calbetec;

import android.view.WindowInsetsAnimation;

/**
 * Insets animation from API 30: the platform's own animation.
 */
public final class AnimationControllerImplApi30 extends AnimationControllerImpl {
    public final WindowInsetsAnimation animation;

    public AnimationControllerImplApi30(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
