package calbetec;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws the content of its state over its bounds; subclasses change how
 * (drawContent).
 */
public abstract class BaseDrawable extends Drawable {
    public final DrawableState drawableState;

    public BaseDrawable(DrawableState drawableState) {
        this.drawableState = drawableState;
    }

    public void drawContent(Canvas canvas) {
        Drawable content = this.drawableState != null ? this.drawableState.content : null;
        if (content != null) {
            content.setBounds(getBounds());
            content.draw(canvas);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.drawableState != null && this.drawableState.content != null) {
            this.drawableState.content.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.drawableState != null && this.drawableState.content != null) {
            this.drawableState.content.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
