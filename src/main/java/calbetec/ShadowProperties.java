package calbetec;

/**
 * An arc of a shadow: the oval it lies on (left, top, right, bottom) and its angles.
 */
public final class ShadowProperties {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float startAngle;
    public final float sweepAngle;

    public ShadowProperties(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }
}
