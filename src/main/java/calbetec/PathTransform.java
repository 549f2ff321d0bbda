/*
 * Base class holding a reusable Matrix and a hook that transforms a Path.
 */
package calbetec;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {

    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
