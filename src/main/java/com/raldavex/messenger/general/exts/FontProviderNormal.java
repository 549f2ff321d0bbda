package com.raldavex.messenger.general.exts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The regular-weight typeface of the app's text views.
 */
public final class FontProviderNormal {
    public final Context context;
    private Typeface typeface;

    public FontProviderNormal(Context context) {
        this.context = context;
    }

    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return typeface;
    }
}
