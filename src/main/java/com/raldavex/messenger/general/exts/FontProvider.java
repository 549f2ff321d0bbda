package com.raldavex.messenger.general.exts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typeface the app's text views use when the system font is not chosen.
 */
public final class FontProvider {
    public final Context context;
    private Typeface typeface;

    public FontProvider(Context context) {
        this.context = context;
    }

    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return typeface;
    }
}
