/*
 * Change handler that performs no animation: performChange reports completion at once, and copy
 * returns a fresh instance.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;

public class ViewChangeTransition extends ChangeHandler {
    @Override
    public final ChangeHandler copy() {
        return new ViewChangeTransition();
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    /**
     * Both views are ignored. transitionValues must be a TransitionEndListener, or the cast
     * throws.
     */
    @Override
    public final void performChange(ViewGroup viewGroup, View view, View view2, boolean isPush, TransitionValues transitionValues) {
        ((TransitionEndListener) transitionValues).onChangeCompleted();
    }
}
