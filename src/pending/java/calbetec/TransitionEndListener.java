/*
 * Finishes one controller change: complete tells the from and to controllers the change ended,
 * each with its own change type, and drops the to controller's entry from Transition2's static
 * in-progress map keyed by instance id. It then lowers a counter on each changing
 * ChangeHandlerFrameLayout, detaches the view from its parent when the transition forces removal
 * on push, and clears the from controller's awaitingPush when the transition removes the from view
 * on push. All inputs are fixed in the constructor.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionEndListener implements ChangeCompletion {
    public final Controller fromController;

    public final Transition2 transition;

    public final int fromIndex;

    public final Controller toController;

    public final int toIndex;

    public final ArrayList changingViews;

    public final ViewGroup container;

    public final View view;

    public final void complete() {
        Transition2 transition = this.transition;
        Controller fromController = this.fromController;
        if (fromController != null) {
            fromController.onChangeEnded(transition, this.fromIndex);
        }

        Controller toController = this.toController;
        if (toController != null) {
            Transition2.inProgressChangeHandlers.remove(toController.instanceId);
            toController.onChangeEnded(transition, this.toIndex);
        }

        Iterator iterator = this.changingViews.iterator();

        // Each entry must be a ChangeHandlerFrameLayout, or the cast throws.
        while (iterator.hasNext()) {
            ((ChangeHandlerFrameLayout) (ControllerChangeObserver) iterator.next()).OooOOOO--;
        }

        if (transition.forceRemoveViewOnPush) {
            View it = this.view;

            if (it != null) {
                ViewParent parent = it.getParent();
                // The view is detached from whatever ViewGroup holds it, not only from container.
                if (parent != null && parent instanceof ViewGroup) {

                    ((ViewGroup) parent).removeView(it);

                }
            }
        }


        if (transition.removesFromViewOnPush() && fromController != null) {

            fromController.awaitingPush = false;

        }

    }


    public TransitionEndListener(Controller fromController, Transition2 transition, int fromIndex, Controller toController, int toIndex, ArrayList changingViews, boolean isPush, ViewGroup container, View view) {

        this.fromController = fromController;
        this.transition = transition;
        this.fromIndex = fromIndex;
        this.toController = toController;
        this.toIndex = toIndex;
        this.changingViews = changingViews;
        this.container = container;
        this.view = view;
    }
}
