package calbetec;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;
import android.view.View;

import java.util.ArrayList;

// When a transition starts, the target view is hidden and the added views are shown in its place
public final class TransitionListener extends TransitionListenerAdapter {
    public final View target;
    public final ArrayList<View> add;

    public TransitionListener(View target, ArrayList<View> add) {
        this.target = target;
        this.add = add;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        transition.removeListener(this);
        this.target.setVisibility(View.GONE);
        for (int i = 0; i < this.add.size(); i++) {
            this.add.get(i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }
}
