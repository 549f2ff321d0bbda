package calbetec;

/**
 * A switch that one collector turns on once and that stays on.
 */
public final class SwitchState {
    public boolean on;
}
