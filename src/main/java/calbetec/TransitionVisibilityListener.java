/*
 * Listens on a TransitionController. On detach it unregisters itself, hides view with GONE and
 * makes every sibling VISIBLE.
 */
package calbetec;

import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements EventHandler2 {

    public final View view;
    public final ArrayList<View> siblings;

    public TransitionVisibilityListener(View view, ArrayList<View> siblings) {
        this.view = view;
        this.siblings = siblings;
    }

    @Override
    public void handleEvent(TransitionController transitionImpl) {
        // The listener is removed before notifyEvent, so it is already off the controller when the
        // event is raised.
        transitionImpl.removeListener(this);
        transitionImpl.notifyEvent(this);
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onAttach(TransitionController controller) {

    }

    @Override
    public void onDetach(TransitionController controller) {
        controller.removeListener(this);
        // For example, with siblings [a, b], view becomes GONE, and a and b both become VISIBLE
        // whatever their previous state.
        view.setVisibility(View.GONE);

        final ArrayList<View> views = siblings;
        for(int i = 0; i < views.size(); ++i) {
            Object initVisPair = views.get(i);
            ((View) initVisPair).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRelease() {

    }
}
