package calbetec;

import android.transition.Transition;

// Runs the runnable when the transition ends
public final class TransitionEndRunner implements Transition.TransitionListener {
    public final Runnable runnable;

    public TransitionEndRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        this.runnable.run();
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
