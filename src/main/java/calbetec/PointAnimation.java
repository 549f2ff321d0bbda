package calbetec;

import android.graphics.PointF;

/**
 * An animated point (a position).
 */
public final class PointAnimation extends BaseAnimation {
    public final PointF point;

    public PointAnimation(PointF point) {
        this.point = point;
    }

    @Override
    public Object getCurrentValue() {
        return this.point;
    }
}
