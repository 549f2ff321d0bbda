package calbetec;

import android.view.View;

/**
 * The accessibility text of a view that the platform has from API 30: its state description.
 */
public final class ViewPropertyApiExtended {

    public static CharSequence getTextValue(View view) {
        return view.getStateDescription();
    }

    public static void setTextValue(View view, CharSequence value) {
        view.setStateDescription(value);
    }
}
