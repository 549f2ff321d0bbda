package calbetec;

/**
 * An animated float of a drawing (a trim's start, end or offset): getFloatValue gives its value
 * at the current frame.
 */
public class FloatAnimation extends BaseAnimation {
    public float value;

    public FloatAnimation(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return this.value;
    }

    @Override
    public Object getCurrentValue() {
        return this.value;
    }
}
