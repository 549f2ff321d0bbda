package calbetec;

/**
 * A float state of the compose screen.
 */
public class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
