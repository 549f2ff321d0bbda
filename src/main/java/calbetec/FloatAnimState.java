package calbetec;

/**
 * An animated float state of the compose screen, starting at its initial value.
 */
public final class FloatAnimState extends FloatHolder {
    public FloatAnimState(float value) {
        super(value);
    }
}
