package calbetec;

/**
 * Holds a scope whose provided object ValueProvider 18 gives.
 */
public final class ScopedHolder {
    public Object scope;
}
