/*
 * Draws an ActionBarContainer's backgrounds by reading its fields on every call, so changes to the
 * container show on the next draw. In split mode only the split background is drawn and used for
 * the outline. Otherwise the main background is drawn, with the stacked background on top when the
 * container is stacked, and the outline comes from the main background alone.
 */
package calbetec;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ContainerBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ContainerBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        if (container.mIsSplit) {
            Drawable drawable = container.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = container.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // Drawn after the main background so that it paints over it.
        Drawable drawable3 = container.mStackedBackground;
        if (drawable3 != null && container.mIsStacked) {
            drawable3.draw(canvas);
        }
    }

    public final int getOpacity() {
        // Reports a fixed value no matter which backgrounds are set.
        return 0;
    }

    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.container;
        if (!container.mIsSplit) {
            Drawable drawable = container.mBackground;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        if (container.mSplitBackground != null) {
            container.mSplitBackground.getOutline(outline);
        }
    }

    /**
     * Alpha and color filter calls have no effect on what is drawn.
     */
    public final void setAlpha(int i) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
