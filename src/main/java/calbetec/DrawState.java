package calbetec;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * What the shadow painters draw with: their paints, a path to reuse, and the shadow's colours
 * from the inside out. shadowColors and shadowPositions are the gradient stops a painter fills in
 * before each draw.
 */
public final class DrawState {
    public static final int[] shadowColors = new int[4];
    public static final float[] shadowPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint();
    public final Path path = new Path();
    public int innerColor;
    public int middleColor;
    public int outerColor;

    public DrawState(int innerColor, int middleColor, int outerColor) {
        this.innerColor = innerColor;
        this.middleColor = middleColor;
        this.outerColor = outerColor;
    }
}
