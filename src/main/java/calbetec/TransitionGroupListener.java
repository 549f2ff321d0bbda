package calbetec;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;
import android.view.View;

import java.util.ArrayList;

// When a merged transition starts, its exit and enter parts drop the views they faded as stand-ins
public final class TransitionGroupListener extends TransitionListenerAdapter {
    public final TransitionBase impl;
    public final Object exit;
    public final ArrayList<View> fadeExit;
    public final Object enter;
    public final ArrayList<View> fadeEnter;

    public TransitionGroupListener(TransitionBase impl, Object exit, ArrayList<View> fadeExit, Object enter, ArrayList<View> fadeEnter) {
        this.impl = impl;
        this.exit = exit;
        this.fadeExit = fadeExit;
        this.enter = enter;
        this.fadeEnter = fadeEnter;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (this.enter != null) {
            this.impl.replaceTargets(this.enter, this.fadeEnter, null);
        }
        if (this.exit != null) {
            this.impl.replaceTargets(this.exit, this.fadeExit, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }
}
