package calbetec;

/**
 * A float of a shape's data; createAnimation makes the animated value that plays it.
 */
public final class AnimatableFloat {
    public final float value;

    public AnimatableFloat(float value) {
        this.value = value;
    }

    public FloatAnimation createAnimation() {
        return new FloatAnimation(this.value);
    }
}
