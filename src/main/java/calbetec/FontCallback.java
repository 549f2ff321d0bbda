package calbetec;

import android.graphics.Typeface;

/**
 * Told when a text style's font has been loaded; kind says whose font it is. Kind 1: a
 * TextLabel's, which must be measured again (a font resolved at once needs nothing).
 */
public final class FontCallback {
    public final Object owner;
    public final int kind;

    public FontCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (fontResolvedSynchronously) {
            return;
        }
        switch (this.kind) {
            case 1: {
                TextLabel label = (TextLabel) this.owner;
                label.dirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate) label.viewRef.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }
                return;
            }
            default:
                return;
        }
    }
}
