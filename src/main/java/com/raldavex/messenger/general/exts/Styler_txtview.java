package com.raldavex.messenger.general.exts;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.raldavex.messenger.util.Pref_msg;

/**
 * Gives the app's text views their typeface and text size from the preferences.
 */
public final class Styler_txtview {
    public static final int TEXT_SIZE_SMALL = 0;
    public static final int TEXT_SIZE_NORMAL = 1;
    public static final int TEXT_SIZE_LARGE = 2;
    public static final int TEXT_SIZE_LARGER = 3;

    public final Pref_msg prefs;
    public final Quick_color colors;
    public final FontProvider fontProvider;

    public Styler_txtview(Pref_msg prefs, Quick_color colors, FontProvider fontProvider) {
        this.prefs = prefs;
        this.colors = colors;
        this.fontProvider = fontProvider;
    }

    public static final int FONT_APP = 0;
    public static final int FONT_SYSTEM = 1;

    /**
     * Sets the app font, keeping the view's bold or italic style, unless the system font is chosen.
     */
    public void applyFont(TextView textView) {
        if (prefs.getSms_font().get() == FONT_SYSTEM) {
            return;
        }
        Typeface current = textView.getTypeface();
        int style = current != null ? current.getStyle() : Typeface.NORMAL;
        textView.setTypeface(fontProvider.getTypeface(), style);
    }

    /**
     * Scales the view's text size by the chosen text size step; the layout's size is the normal step.
     */
    public void applyTextSize(TextView textView, float baseSizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSizeSp * scaleFor(prefs.getSms_text_Size().get()));
    }

    public static float scaleFor(int textSize) {
        switch (textSize) {
            case TEXT_SIZE_SMALL:
                return 0.875f;
            case TEXT_SIZE_LARGE:
                return 1.125f;
            case TEXT_SIZE_LARGER:
                return 1.25f;
            default:
                return 1f;
        }
    }
}
