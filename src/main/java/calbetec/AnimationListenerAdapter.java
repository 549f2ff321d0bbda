package calbetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that runs its end action (run) when the animation ends.
 */
public abstract class AnimationListenerAdapter extends AnimatorListenerAdapter implements Runnable {
    public final int kind;

    public AnimationListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        run();
    }
}
