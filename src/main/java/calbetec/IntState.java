package calbetec;

/** A StateMachine state that carries one number. */
public final class IntState {
    public final Integer value;
    public final int kind;

    public IntState(Integer value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
