package calbetec;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view operations that transitions need, done by the platform's own view methods in
 * ViewTransitionsImpl.
 */
public abstract class ViewTransitionsBase {
    public abstract float getTransitionAlpha(View view);

    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void setTransitionVisibility(View view, int visibility);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(View view, Matrix matrix);
}
