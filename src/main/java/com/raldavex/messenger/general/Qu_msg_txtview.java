package com.raldavex.messenger.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raldavex.messenger.general.exts.Styler_txtview;

import calbetec.AppInjector;

/**
 * The app's text view: app font and the chosen text size, applied once when it is built.
 */
public class Qu_msg_txtview extends AppCompatTextView {

    public Qu_msg_txtview(Context context) {
        this(context, null);
    }

    public Qu_msg_txtview(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            applyStyle(AppInjector.component().newStyler());
        }
    }

    /**
     * The layout's text size is the normal step; subclasses may skip the font.
     */
    protected void applyStyle(Styler_txtview styler) {
        styler.applyFont(this);
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        styler.applyTextSize(this, getTextSize() / scaledDensity);
    }
}
