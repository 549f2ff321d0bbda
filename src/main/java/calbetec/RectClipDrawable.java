/*
 * Draws the base drawable's content with a rectangular hole cut out, the rectangle being held in
 * the RectClipState field. setClipRect edits that rectangle in place and requests a redraw only
 * when a coordinate changes. mutate swaps in a new RectClipState built from the current one.
 */
package calbetec;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class RectClipDrawable extends BaseDrawable {

  public static final int DEFAULT_MODE = 0;

  public RectClipState state;

  // Draws everything except the area covered by the clip rectangle.
  @Override
  public final void drawContent(Canvas canvas) {
    // An empty rectangle cuts nothing, so content is drawn without save or restore.
    if (state.clipRect.isEmpty()) {
      super.drawContent(canvas);
      return;
    }

    canvas.save();
    // API 26 and above go through ApiCompat, and older levels use the DIFFERENCE region op.
    if (Build.VERSION.SDK_INT >= 26) {
      ApiCompat.clipCanvasOutside(canvas, state.clipRect);
    } else {
      canvas.clipRect(state.clipRect, Region.Op.DIFFERENCE);
    }

    super.drawContent(canvas);

    // Pops the clip saved above so the hole does not affect later drawing on this canvas.
    canvas.restore();
  }

  public final void setClipRect(float left, float top, float right, float bottom) {
    RectF rectF = state.clipRect;
    // Equal coordinates skip invalidateSelf, which avoids needless redraws.
    if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
      rectF.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  @Override
  public final Drawable mutate() {
    state = new RectClipState(this.state);
    return this;
  }

  public RectClipDrawable(DrawableState drawableState) {
    super(drawableState);
  }
}
