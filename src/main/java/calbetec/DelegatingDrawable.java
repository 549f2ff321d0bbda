package calbetec;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws through the platform drawable it holds, once one is set; without one it
 * draws nothing.
 */
public abstract class DelegatingDrawable extends Drawable {
    public Drawable delegateDrawable;

    @Override
    public void draw(Canvas canvas) {
        if (delegateDrawable != null) {
            delegateDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (delegateDrawable != null) {
            delegateDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (delegateDrawable != null) {
            delegateDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return delegateDrawable != null ? delegateDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (delegateDrawable != null) {
            delegateDrawable.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return delegateDrawable != null ? delegateDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return delegateDrawable != null ? delegateDrawable.getIntrinsicHeight() : -1;
    }
}
