package calbetec;

/**
 * An animated int state of the compose screen, starting at its initial value.
 */
public final class IntAnimState extends AnimState {
    public int value;

    public IntAnimState(int value) {
        this.value = value;
    }
}
