package calbetec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * The styled attributes of a view, read with AppCompat's resources so that drawables and colour
 * lists resolve as the AppCompat widgets expect. typedArray is the plain array underneath.
 */
public final class StyledAttributes {
    public final TintTypedArray wrapped;
    public final TypedArray typedArray;

    private StyledAttributes(TintTypedArray wrapped) {
        this.wrapped = wrapped;
        this.typedArray = wrapped.getWrappedTypeArray();
    }

    public static StyledAttributes obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new StyledAttributes(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0));
    }

    public Drawable getDrawable(int index) {
        return this.wrapped.getDrawable(index);
    }

    /**
     * The drawable at the index only when it is already known to the drawable manager, else null.
     */
    public Drawable getDrawableIfKnown(int index) {
        return this.wrapped.getDrawableIfKnown(index);
    }

    public ColorStateList getColorStateList(int index) {
        return this.wrapped.getColorStateList(index);
    }

    public void recycle() {
        this.wrapped.recycle();
    }
}
