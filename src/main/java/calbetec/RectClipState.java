package calbetec;

import android.graphics.RectF;

/**
 * A RectClipDrawable's state: its content and the rectangle cut out of it (empty at first).
 */
public final class RectClipState extends DrawableState {
    public final RectF clipRect;

    // A copy of other (content and rectangle); from nothing when other is null.
    public RectClipState(RectClipState other) {
        super(other != null ? other.content : null);
        this.clipRect = other != null ? new RectF(other.clipRect) : new RectF();
    }
}
