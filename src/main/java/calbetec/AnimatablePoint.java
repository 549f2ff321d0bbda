package calbetec;

import android.graphics.PointF;

/**
 * A point of a shape's data; createAnimation makes the animated value that plays it.
 */
public final class AnimatablePoint {
    public final PointF value;

    public AnimatablePoint(PointF value) {
        this.value = value;
    }

    public BaseAnimation createAnimation() {
        return new PointAnimation(new PointF(this.value.x, this.value.y));
    }
}
