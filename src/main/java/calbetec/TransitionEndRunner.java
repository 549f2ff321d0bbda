package calbetec;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;

// Runs the runnable when the transition ends
public final class TransitionEndRunner extends TransitionListenerAdapter {
    public final Runnable runnable;

    public TransitionEndRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        this.runnable.run();
    }
}
