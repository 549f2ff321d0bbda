/*
 * Static helpers that read and set a view's transition alpha by calling the View methods of the
 * same names directly.
 */
package calbetec;

import android.view.View;

public abstract class ViewAlphaHelper {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
