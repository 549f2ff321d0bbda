/*
 * Paints a radial-gradient shadow around an arc or pie wedge described by ShadowProperties, using
 * the paint, path and colors held in a DrawState. A negative sweep draws the gradient straight
 * into the arc bounds. Otherwise the wedge outline is built, the bounds are grown by the shadow
 * size, and the wedge is clipped out before the arc is drawn.
 */
package calbetec;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowPainter extends ShadowPainter {
    public final ShadowProperties properties;

    public RadialShadowPainter(ShadowProperties shadowProperties) {
        this.properties = shadowProperties;
    }

    @Override
    public final void draw(Matrix matrix, DrawState drawState, int i, Canvas canvas) {
        boolean z;
        ShadowProperties shadowProperties = this.properties;
        float f = shadowProperties.startAngle;
        float f2 = shadowProperties.sweepAngle;
        RectF rectF = new RectF(shadowProperties.left, shadowProperties.top, shadowProperties.right, shadowProperties.bottom);
        Paint paint = (Paint) drawState.paint;
        if (f2 < 0.0f) {
            z = true;
        } else {
            z = false;
        }
        Path path2 = (Path) drawState.path;
        // These color and stop arrays are static and shared, so each draw overwrites them before
        // building its shader.
        int[] iArr2 = DrawState.shadowColors;
        if (z) {
            iArr2[0] = 0;
            iArr2[1] = drawState.innerColor;
            iArr2[2] = drawState.middleColor;
            iArr2[3] = drawState.outerColor;
        } else {
            path2.rewind();
            path2.moveTo(rectF.centerX(), rectF.centerY());
            path2.arcTo(rectF, f, f2);
            path2.close();
            float f3 = (float) (-i);
            // A negative inset grows the rectangle by i on every side; a width of 100 with i of 10
            // becomes 120.
            rectF.inset(f3, f3);
            iArr2[0] = 0;
            iArr2[1] = drawState.outerColor;
            iArr2[2] = drawState.middleColor;
            iArr2[3] = drawState.innerColor;
        }
        float width = rectF.width() / 2.0f;
        // RadialGradient rejects a non-positive radius, so an empty rectangle draws nothing.
        if (width <= 0.0f) {
            return;
        }
        // Inner stop where the shadow band starts: a radius of 50 and a size of 10 give 0.8, and
        // the next stop sits halfway to the edge at 0.9.
        float f4 = 1.0f - (((float) i) / width);
        float[] fArr = DrawState.shadowPositions;
        fArr[1] = f4;
        fArr[2] = ((1.0f - f4) / 2.0f) + f4;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, iArr2, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width stretches the circular gradient to fit the rectangle's
        // ellipse.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!z) {
            canvas.clipPath(path2, Region.Op.DIFFERENCE);
            canvas.drawPath(path2, (Paint) drawState.fillPaint);
        }
        canvas.drawArc(rectF, f, f2, true, paint);
        canvas.restore();
    }
}
