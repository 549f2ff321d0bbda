package calbetec;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Draws one part of a shape's shadow with the draw state, in the coordinates the matrix gives.
 */
public abstract class ShadowPainter {
    public abstract void draw(Matrix matrix, DrawState drawState, int shadowElevation, Canvas canvas);
}
