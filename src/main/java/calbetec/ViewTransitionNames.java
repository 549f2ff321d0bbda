package calbetec;

import android.view.View;

/**
 * Sets the transition names that shared-element transitions match views by.
 */
public final class ViewTransitionNames {
    private ViewTransitionNames() {
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
