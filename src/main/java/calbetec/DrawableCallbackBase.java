/*
 * Abstract drawable that also acts as a drawable callback and a wrapped drawable, and leaves
 * subclasses to handle drawable changes.
 */
package calbetec;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.WrappedDrawable;

public abstract class DrawableCallbackBase extends Drawable implements Drawable.Callback, WrappedDrawable {
    public abstract void onDrawableChanged(Drawable drawable);
}
