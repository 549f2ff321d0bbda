package calbetec;

import android.view.View;
import android.view.WindowInsets;

/**
 * Static pass-throughs to View window-inset methods.
 */
public abstract class ViewInsetsHelper {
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
