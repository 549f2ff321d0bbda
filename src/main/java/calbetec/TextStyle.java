package calbetec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance: typeface, size (px) and colour; applies itself to a paint for measuring
 * (typeface and size) and for drawing (colour too, by the paint's drawable state).
 */
public final class TextStyle {
    public final Typeface typeface;
    public final float textSize;
    public final ColorStateList textColor;

    public TextStyle(Typeface typeface, float textSize, ColorStateList textColor) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    // The typeface is at hand, so the callback is told at once (resolved synchronously).
    public void updateMeasureState(Context context, TextPaint paint, FontCallback callback) {
        paint.setTypeface(this.typeface);
        paint.setTextSize(this.textSize);
        callback.onFontRetrieved(this.typeface, true);
    }

    public void updateDrawState(Context context, TextPaint paint, FontCallback callback) {
        updateMeasureState(context, paint, callback);
        if (this.textColor != null) {
            paint.setColor(this.textColor.getColorForState(paint.drawableState, this.textColor.getDefaultColor()));
        }
    }
}
