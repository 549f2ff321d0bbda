package calbetec;

import android.graphics.drawable.Drawable;

/**
 * What a BaseDrawable draws: its content drawable (none when null).
 */
public class DrawableState {
    public final Drawable content;

    public DrawableState(Drawable content) {
        this.content = content;
    }
}
