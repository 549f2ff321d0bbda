package calbetec;

import android.view.animation.PathInterpolator;

// An easing curve: a cubic Bezier from (0,0) to (1,1) through two control points
public class EasingCurve extends PathInterpolator {
    public EasingCurve(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
