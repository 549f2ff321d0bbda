package calbetec;

import android.view.View;

/**
 * The accessibility properties of a view that the platform has from API 28: whether a screen
 * reader focuses it (primary flag), its pane title (text) and whether it is a heading (secondary flag).
 */
public final class ViewPropertyApi {

    public static Boolean getPrimaryFlag(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setPrimaryFlag(View view, Boolean value) {
        view.setScreenReaderFocusable(value != null && value);
    }

    public static CharSequence getTextValue(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setTextValue(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static Boolean getSecondaryFlag(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setSecondaryFlag(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }
}
