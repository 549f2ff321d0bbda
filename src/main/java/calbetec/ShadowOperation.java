package calbetec;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One step of drawing a shape's shadow, in the coordinates the matrix gives.
 */
public abstract class ShadowOperation {
    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
