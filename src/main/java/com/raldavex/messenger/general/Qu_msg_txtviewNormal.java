package com.raldavex.messenger.general;

import android.content.Context;
import android.util.AttributeSet;

import com.raldavex.messenger.general.exts.Styler_txtview;

/**
 * A text view that keeps the system font and only follows the chosen text size.
 */
public class Qu_msg_txtviewNormal extends Qu_msg_txtview {

    public Qu_msg_txtviewNormal(Context context) {
        super(context);
    }

    public Qu_msg_txtviewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void applyStyle(Styler_txtview styler) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        styler.applyTextSize(this, getTextSize() / scaledDensity);
    }
}
