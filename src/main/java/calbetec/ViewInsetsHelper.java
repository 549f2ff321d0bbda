package calbetec;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Static pass-throughs to View window-inset methods.
 */
public abstract class ViewInsetsHelper {
    // The property animator of each view that has one
    public static final WeakHashMap<View, ViewPropertyAnimator> animatorMap = new WeakHashMap<>();

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        // Reading the field makes sure Defaults is initialized first.
        int none = Defaults.NONE;
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
