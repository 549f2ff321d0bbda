/*
 * Sets up and reapplies tinting for an ImageView's drawable. loadFromAttributes runs once with the
 * view's AttributeSet: it loads an image if none is set, fixes up the drawable and passes the tint
 * list and tint mode to the view's own setters. applySupportTint is a later call that fixes up the
 * current drawable again and tints it against the view's current drawable state. It tints only
 * when tintInfo has been set.
 */
package calbetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewTintHelper {
    public final ImageView imageView;

    public TintSettings tintInfo;

    public int drawableResId = 0;

    public ImageViewTintHelper(ImageView view) {
        this.imageView = view;
    }

    public final void applySupportTint() {
        ImageView iv = this.imageView;
        Drawable drawable = iv.getDrawable();
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }

        // Tinting needs both a drawable and tintInfo; if either is null the drawable is left as it
        // is.
        if (drawable != null && tintInfo != null) {
            DrawableTinter.tintDrawable(drawable, tintInfo, iv.getDrawableState());
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView iv = this.imageView;
        Context context = iv.getContext();
        int[] styleable = StyleableIds.gradientAttrs;
        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray ta = (TypedArray) attributes.typedArray;
        // The attribute data is saved on the view before any values are read from the array.
        ViewCompatStore.saveAttributeDataForStyleable(
                iv, iv.getContext(), styleable, attrs, (TypedArray) attributes.typedArray, defStyleAttr);
        try {
            Drawable drawable = iv.getDrawable();
            int resourceId;
            // Falls back to the image resource at index 1 when no drawable is set yet
            if (drawable == null && (resourceId = ta.getResourceId(1, -1)) != -1
                    && (drawable = RangeUtils.getDrawable(iv.getContext(), resourceId)) != null) {
                iv.setImageDrawable(drawable);
            }
            // Runs on whichever drawable is now in use, whether the view already had it or it was
            // just loaded from index 1.
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            // hasValue checks mean absent attributes leave the view's current tint list and mode
            // untouched.
            if (ta.hasValue(2)) {
                iv.setImageTintList(attributes.getColorStateList(2));
            }
            if (ta.hasValue(3)) {
                // A null fallback is passed, so the mode for an unparsed value is whatever
                // parseTintMode gives with no default.
                iv.setImageTintMode(DrawableHelper.parseTintMode(ta.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the attribute array even if a lookup or setter throws.
            attributes.recycle();
        }
    }
}
