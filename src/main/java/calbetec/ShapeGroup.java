package calbetec;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Composite shadow operation that draws each child operation in order.
 */
public final class ShapeGroup extends ShadowOperation {
    public final Matrix matrix;
    public final ArrayList shapes;

    public ShapeGroup(ArrayList shapes, Matrix matrix) {
        this.shapes = shapes;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix parentMatrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        // every operation is drawn with this group's own matrix, not the one passed in
        Iterator it = this.shapes.iterator();
        while (it.hasNext()) {
            ((ShadowOperation) it.next()).draw(this.matrix, shadowRenderer, i, canvas);
        }
    }
}
