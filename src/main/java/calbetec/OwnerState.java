package calbetec;

/**
 * The object an owner provides.
 */
public final class OwnerState {
    public Object provided;
}
