package calbetec;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Checks that a view's theme is an AppCompat theme; the AppCompat widgets need one.
 */
public final class ThemeValidator {
    private ThemeValidator() {
    }

    public static void check(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
